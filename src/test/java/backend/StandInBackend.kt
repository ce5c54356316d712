package backend

/**
 * For tests and the start runner: starts the stand-in server once (and a mosquitto when no broker
 * runs) and sets garvorix.api.url / garvorix.mqtt.url, so call [start] before the app starts (e.g.
 * in @BeforeClass). The SMS code a login needs is read with `start().smsCodeFor(phone)`.
 */
object StandInBackend {

    fun start(): Backend = Backend.start()
}
