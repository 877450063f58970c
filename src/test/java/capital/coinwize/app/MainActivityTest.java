package capital.coinwize.app;

import static org.junit.Assert.*;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import com.getcapacitor.Bridge;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void bridgeLoadsAndServesTheBundledApp() throws Exception {
    Bridge bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
    assertEquals("http://localhost", bridge.getWebView().getUrl());
    // The dynamic proxy answers getUrl with the root address and gives an empty map for any other
    // call, the type getRequestHeaders returns.
    Object request = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {WebResourceRequest.class},
        (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse("http://localhost/") : new HashMap<>());
    byte[] page = bridge.getLocalServer().shouldInterceptRequest((WebResourceRequest) request).getData().readAllBytes();
    assertTrue(new String(page).contains("Wallet"));
  }
}
