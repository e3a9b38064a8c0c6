/*
 * Defines a permission type for invoking actions and methods, built from a name and an actions
 * string passed unchanged to ADFPermission. Its only action is invoke, and it lists three target
 * kinds. Static getters return these arrays, and RestServiceActionPermission hides them with
 * narrower ones of the same names.
 */
package oracle.adf.share.security.authorization;

import oracle.adf.share.codesharing.audit.annotation.CodeSharingSafe;

public class MethodPermission extends ADFPermission
{

  private static final long serialVersionUID = 3970582852598840338L;
  static final public String INVOKE_ACTION = "invoke";

  @CodeSharingSafe("MutableStaticField")
  static final PermissionActionDescriptor[] mActionDescriptors = {
                              new PermissionActionDescriptor(INVOKE_ACTION,"Invoke"),
                              };
  
  @CodeSharingSafe("MutableStaticField")
  static final PermissionTargetDescriptor[] mTargetDescriptors = {
                              new PermissionTargetDescriptor("action", "Action"),
                              new PermissionTargetDescriptor("methodAction", "Method Action"),
                              new PermissionTargetDescriptor("Method", "Custom Method")
                              };

  public MethodPermission(String name, String actions)
  {
    super(name, actions);
  }

  /**
   * Static, so the array returned depends on the class named in the call, not on any instance.
   */
  static public PermissionActionDescriptor[] getPermissionActionDescriptors() {
    return mActionDescriptors;
  }
  
  static public PermissionTargetDescriptor[] getPermissionTargetDescriptors() {
    return mTargetDescriptors;
  }
}
