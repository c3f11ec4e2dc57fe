// Stand-in for PermissionsDispatcher (permissions.dispatcher), not served here: a request that can run its call once granted.
package permissions.dispatcher;

public interface GrantableRequest extends PermissionRequest {
    void grant();
}
