/*
 * Launches the Android app as a Capacitor bridge activity, inheriting all its behaviour unchanged.
 */
package capital.coinwize.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
