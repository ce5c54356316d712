package backend

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvorix.ui.main.Rider.texts
import org.robolectric.shadows.ShadowDialog

/** What the rider sees: the texts of a screen or of the dialog shown last. */
object Shown {

    /** The view of the dialog shown last. */
    fun <T : View> inDialog(id: Int): T = ShadowDialog.getLatestDialog().findViewById<T>(id)!!

    /** The texts of the dialog shown last. */
    fun dialogTexts(): List<String> = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** Whether two views are laid out and lie apart on their window: words one over another do not. */
    fun apart(a: View, b: View): Boolean {
        fun box(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        return a.width > 0 && a.height > 0 && b.width > 0 && b.height > 0 && !android.graphics.Rect.intersects(box(a), box(b))
    }

    /** Whether something behind the view paints (its background or a parent's): a popup's window is transparent, so bare words lie on the dimmed page. */
    fun backed(v: View): Boolean = generateSequence<Any>(v) { (it as? View)?.parent }.filterIsInstance<View>().any { p ->
        p.background.let { it != null && it !is android.graphics.drawable.RippleDrawable && !(it is android.graphics.drawable.ColorDrawable && it.alpha == 0) }
    }

    /** The view under root that reads text (a button the rider finds by its words). */
    fun find(root: View, text: String): View {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        return find(root)!!
    }

    /** Taps the view under root that reads text. */
    fun tap(root: View, text: String) {
        find(root, text).performClick()
    }

    /** The row of a list at position, the list laid out at a phone's size first (the layouts give it none of its own). */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The texts the screen puts over its content from now on, as they come and go (its prompt line
     * shows a message only briefly).
     */
    fun watch(screen: Activity): List<String> {
        val seen = ArrayList<String>()
        screen.findViewById<ViewGroup>(android.R.id.content)!!.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                seen.addAll(texts(child))
            }

            override fun onChildViewRemoved(parent: View, child: View) {
                seen.addAll(texts(child))
            }
        })
        return seen
    }
}
