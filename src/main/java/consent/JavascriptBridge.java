/*
 * Contract for handling named JSON messages and for supplying the Executor to use.
 */
package consent;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface JavascriptBridge {
	boolean handleMessage(String messageName, JSONObject message);

	Executor getExecutor();
}
