// Stand-in for PermissionsDispatcher (permissions.dispatcher), not served here: the rationale's choice.
package permissions.dispatcher;

public interface PermissionRequest {
    void proceed();

    void cancel();
}
