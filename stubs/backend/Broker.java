// Stand-in for the app's server (MQTT side): publishes the server's messages to the user's topic on a local mosquitto broker.
package backend;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The broker the stand-in talks to, and the publishing client. */
public final class Broker {

    /** Delay between an HTTP answer and the MQTT message it leads to, so the app has the answer first. */
    static final long PUBLISH_DELAY_MS = 300;

    private static Process started;

    private final String url;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-mqtt");
        t.setDaemon(true);
        return t;
    });
    private MqttClient client;

    Broker(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }

    /**
     * The broker to use: the one named by garvorix.mqtt.url when it answers, else one on the
     * default local port, else a mosquitto started here on a free port (stopped when the JVM exits).
     */
    static synchronized String ensureBroker() throws IOException {
        String given = System.getProperty("garvorix.mqtt.url");
        if (given != null && !given.isEmpty() && answers(given)) return given;
        String local = "tcp://127.0.0.1:1883";
        if (answers(local)) return local;
        int port;
        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        File conf = File.createTempFile("standin-mosquitto", ".conf");
        conf.deleteOnExit();
        Files.write(conf.toPath(), ("listener " + port + " 127.0.0.1\nallow_anonymous true\npersistence false\n")
                .getBytes(StandardCharsets.UTF_8));
        String exe = new File("/usr/sbin/mosquitto").canExecute() ? "/usr/sbin/mosquitto" : "mosquitto";
        started = new ProcessBuilder(exe, "-c", conf.getAbsolutePath())
                .redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .start();
        Process p = started;
        Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
        String url = "tcp://127.0.0.1:" + port;
        for (int i = 0; i < 100 && !answers(url); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (!answers(url)) throw new IOException("mosquitto did not start on port " + port);
        return url;
    }

    private static boolean answers(String url) {
        try {
            URI u = URI.create(url);
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress(u.getHost(), u.getPort()), 300);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /** Publishes the JSON payload to the topic shortly after the current answer has gone out. */
    void publish(String topic, String json) {
        if (topic == null || topic.isEmpty()) return;
        executor.schedule(() -> send(topic, json), PUBLISH_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    private synchronized void send(String topic, String json) {
        try {
            if (client == null) {
                client = new MqttClient(url, "standin-backend-" + UUID.randomUUID(), new MemoryPersistence());
            }
            if (!client.isConnected()) {
                MqttConnectOptions o = new MqttConnectOptions();
                o.setCleanSession(true);
                o.setAutomaticReconnect(true);
                client.connect(o);
            }
            MqttMessage m = new MqttMessage(json.getBytes(StandardCharsets.UTF_8));
            m.setQos(2);
            client.publish(topic, m);
        } catch (MqttException e) {
            System.err.println("backend: MQTT publish to " + topic + " failed: " + e);
        }
    }

    void close() {
        executor.shutdown();
        try {
            if (client != null && client.isConnected()) client.disconnect();
        } catch (MqttException ignored) {
        }
    }
}
