// Stand-in for PermissionsDispatcher's GrantableRequest: proceed() asks for the permissions again, grant() goes on with what needed them.
package permissions.dispatcher;

public interface GrantableRequest {
    void proceed();

    void grant();
}
