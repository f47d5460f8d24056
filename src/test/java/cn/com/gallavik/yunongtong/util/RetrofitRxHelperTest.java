/*
 * A JDK HttpServer on a free loopback port records the method, URI and body of whatever request
 * reaches it, and it answers with a fixed JSON login result. Pointing the http.proxyHost and
 * http.proxyPort system properties at this server sends plain-HTTP calls in the JVM to it, so the
 * request line carries the full absolute URL. The test fires the app's login call through a
 * MyObserver and pumps the Robolectric main looper until a result arrives.
 */
package cn.com.gallavik.yunongtong.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.com.gallavik.yunongtong.body.LoginBody;
import cn.com.gallavik.yunongtong.model.UserLogin;

import com.sun.net.httpserver.HttpServer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * RetrofitUtils + RxHelper: a request to the app's own address (Constants.BaseUrl) goes through the JVM proxy
 * setting to a local server, and its answer reaches a MyObserver on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitRxHelperTest {

    /**
     * Supplies the RxAppCompatActivity that the login call and MyObserver take. It adds nothing of
     * its own.
     */
    public static class HostActivity extends RxAppCompatActivity {
    }

    private HttpServer server;
    private String requestLine;
    private String requestBody;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick any free port, and the port actually bound is read back from
        // getAddress() when the proxy port is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requestLine = exchange.getRequestMethod() + " " + exchange.getRequestURI();
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token. On an empty body Scanner.next() would throw
            // NoSuchElementException.
            requestBody = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            byte[] answer = "{\"code\":200,\"msg\":\"操作成功\",\"token\":\"t-1\",\"sso_token\":\"s-1\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            // The length given is the byte count of the UTF-8 answer, not its character count,
            // because the message contains multibyte characters.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // These properties are JVM-wide and are set only after start(), once the port is known.
        // stopServer clears them again.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopServer() {
        // Clearing the proxy keeps later tests in the same JVM from sending requests to a stopped
        // server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    @Test
    public void loginAnswerReachesMyObserverOnMainThread() throws Exception {
        RxAppCompatActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // One-element arrays let the anonymous observer store values that the test thread reads
        // afterwards.
        final UserLogin[] result = new UserLogin[1];
        final Thread[] thread = new Thread[1];
        RequestUtils.userLogin(activity, new LoginBody("13800000001", "abc12345"), new MyObserver<UserLogin>(activity) {
            @Override
            public void onSuccess(UserLogin login) {
                thread[0] = Thread.currentThread();
                result[0] = login;
            }

            @Override
            public void onFailure(Throwable error, String msg) {
                // A failure callback is turned into a test error that carries the observer's
                // message.
                throw new AssertionError(msg, error);
            }
        });
        // The loop polls for up to 10 s. Each pass runs the queued main-looper tasks, where the
        // answer is expected to be delivered, then sleeps 5 ms so the network thread can progress.
        long deadline = System.currentTimeMillis() + 10000;
        while (result[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertNotNull("no answer delivered", result[0]);
        assertEquals("t-1", result[0].getToken());
        assertEquals("s-1", result[0].getSso_token());
        // Matching the main looper's thread shows that the callback ran on the main thread and not
        // on the I/O thread.
        assertSame(Looper.getMainLooper().getThread(), thread[0]);
        // A request sent through a proxy uses an absolute URI, so the request line equals BaseUrl
        // followed by the path.
        assertEquals("POST " + Constants.BaseUrl + "loginBySSO", requestLine);
        assertTrue(requestBody, requestBody.contains("\"username\":\"13800000001\""));
    }
}
