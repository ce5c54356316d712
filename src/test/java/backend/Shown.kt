package backend

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog

/** What the rider sees: the texts of a screen or of the dialog shown last. */
object Shown {

    /** The texts of every TextView under root (a screen's window holds its prompt line too). */
    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The view of the dialog shown last. */
    fun <T : View> inDialog(id: Int): T = ShadowDialog.getLatestDialog().findViewById<T>(id)!!

    /** The texts of the dialog shown last. */
    fun dialogTexts(): List<String> = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** Taps the view under root that reads text (a button the rider finds by its words). */
    fun tap(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        find(root)!!.performClick()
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
