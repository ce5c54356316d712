package backend

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.garvorix.R
import com.garvorix.manager.LoginManager
import com.garvorix.manager.UserInfoManager
import com.garvorix.ui.login.LoginBindPayActivity
import com.garvorix.ui.login.LoginVerCodeActivity
import com.garvorix.ui.payment.PaymentCardActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * For tests and the start runner: starts the stand-in server once (and a mosquitto when no broker
 * runs) and sets garvorix.api.url / garvorix.mqtt.url, so call [start] before the app starts (e.g.
 * in @BeforeClass). The SMS code a login needs is read with `start().smsCodeFor(phone)`.
 */
object StandInBackend {

    fun start(): Backend = Backend.start()

    /** Runs the main looper until done holds (or 15 s pass): the answers and MQTT messages come on other threads. */
    fun idle(done: () -> Boolean = { false }) {
        for (i in 0 until if (done()) 0 else 750) {
            shadowOf(Looper.getMainLooper()).idle()
            if (i >= 50 && done()) return
            Thread.sleep(20)
        }
    }

    /** Lets time pass on the main looper until done holds (or 15 s pass), and no longer. */
    private fun until(done: () -> Boolean) {
        for (i in 0 until 750) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** A device in Oslo with location on and granted to the app (the code screen logs in only where a location is known). */
    fun located() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 59.9139; longitude = 10.7522; time = System.currentTimeMillis()
        })
    }

    /** The code screen as the login screen opens it for [phone], once the SMS it sends itself on opening is out. */
    fun codeScreen(intent: Intent): ActivityController<LoginVerCodeActivity> {
        val screen = Robolectric.buildActivity(LoginVerCodeActivity::class.java, intent).setup()
        until { screen.get().viewModel.countdownStarted.value == true }
        return screen
    }

    /** Types [code] into the code screen's boxes and taps Continue, which a rider can tap only once it is enabled. */
    fun typeCode(screen: LoginVerCodeActivity, code: String) {
        located()
        screen.dataBinding.passwordView.setText(code)
        check(screen.dataBinding.tvContinue.isEnabled) { "Continue stays disabled after typing \"$code\"" }
        screen.dataBinding.tvContinue.performClick()
    }

    /** The next screen of class [cls] that the app started, as it started it (other started screens are passed over). */
    fun started(cls: Class<*>): Intent? {
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
            if (next.component?.className == cls.name) return next
        }
    }

    /** Signs [phone] up as a new rider (after the app's logout) by typing the SMS code on the code screen, which also connects the app to its MQTT topic; gives the sign-up's payment page. */
    private fun paymentPage(phone: String): ActivityController<LoginBindPayActivity> {
        LoginManager.clearLoginInfo()
        val app = RuntimeEnvironment.getApplication()
        val code = codeScreen(Intent(app, LoginVerCodeActivity::class.java)
            .putExtra("phoneNumber", phone).putExtra("countryCode", "+47"))
        typeCode(code.get(), Backend.get().smsCodeFor(phone) ?: throw AssertionError("no SMS to $phone"))
        var toBindPay: Intent? = null
        until { toBindPay = toBindPay ?: started(LoginBindPayActivity::class.java); toBindPay != null }
        code.pause().stop().destroy()
        return Robolectric.buildActivity(LoginBindPayActivity::class.java,
            toBindPay ?: throw AssertionError("$phone: no sign-up payment page after the code (signed up before?)")).setup()
    }

    /** Types a card into the card screen and taps Add (the screen sends it 200 ms after the tap). */
    fun typeCard(card: PaymentCardActivity, number: String = "4111111111111111") {
        card.findViewById<EditText>(R.id.etCardNum)!!.setText(number)
        card.findViewById<EditText>(R.id.etDate)!!.setText("1230")
        card.findViewById<EditText>(R.id.etCVV)!!.setText("737")
        card.findViewById<View>(R.id.tvAddCard)!!.performClick()
    }

    /**
     * Signs [phone] up as a new rider through the screens and adds a card on the card screen that
     * the sign-up's payment page opens (the card screen loads the user and the payment methods
     * again); or, without [card], taps the page's skip. The page then opens the riding rules (left queued).
     */
    fun logIn(phone: String, card: Boolean = true) {
        val bindPay = paymentPage(phone)
        // Finished screens are destroyed, as the system does: they hear the bus no more and their windows go.
        if (card) {
            bindPay.get().findViewById<View>(R.id.tvAddPaymentCard)!!.performClick()
            val cardScreen = Robolectric.buildActivity(PaymentCardActivity::class.java, started(PaymentCardActivity::class.java)!!)
            typeCard(cardScreen.setup().get())
            until { bindPay.get().isFinishing }
            check(LoginManager.hasPaymentCard) { "$phone: the card screen added no card" }
            cardScreen.pause().stop().destroy()
        } else {
            bindPay.get().findViewById<View>(R.id.tvWithoutPayment)!!.performClick()
        }
        bindPay.pause().stop().destroy()
        // The app keeps the passes of a rider in memory (a process starts with none): load this rider's.
        var loaded = false
        UserInfoManager.refreshUserCardInfo("test") { loaded = true }
        until { loaded }
    }
}
