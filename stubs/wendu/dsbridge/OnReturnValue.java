// Stand-in for DSBridge (wendu.dsbridge), not served here: receives a JS handler's return value.
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
