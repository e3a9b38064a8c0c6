/*
 * Narrows MethodPermission for REST service actions. The constructor defers to the parent, while
 * the static fields and getters here hide the parent's, offering only invoke and the methodAction
 * target.
 */
package oracle.adf.share.security.authorization;

import oracle.adf.share.codesharing.audit.annotation.CodeSharingSafe;

public class RestServiceActionPermission extends MethodPermission
{

  private static final long serialVersionUID = -1L;

  static final public String INVOKE_ACTION = "invoke";

  @CodeSharingSafe("MutableStaticField")
  static final PermissionActionDescriptor[] mActionDescriptors = {
    new PermissionActionDescriptor(INVOKE_ACTION, "Invoke"), };

  @CodeSharingSafe("MutableStaticField")
  static final PermissionTargetDescriptor[] mTargetDescriptors = {
    new PermissionTargetDescriptor("methodAction", "Method Action") };

  public RestServiceActionPermission(String name, String actions)
  {
    super(name, actions);
  }

  /**
   * Hides rather than overrides the parent's method, so
   * MethodPermission.getPermissionActionDescriptors still returns the parent's array.
   */
  public static PermissionActionDescriptor[] getPermissionActionDescriptors()
  {
    return mActionDescriptors;
  }

  public static PermissionTargetDescriptor[] getPermissionTargetDescriptors()
  {
    return mTargetDescriptors;
  }
}
