package oracle.adf.share.security.authorization;

import oracle.adf.share.codesharing.audit.annotation.CodeSharingSafe;

/**
 * This permission on an entity object has the upper-case actions READ, UPDATE and DELETE.
 */
public class EntityPermission extends ADFPermission {
  private static final long serialVersionUID = -4535853178249793085L;

  public static final String READ_ACTION = "READ";
  public static final String UPDATE_ACTION = "UPDATE";
  public static final String DELETE_ACTION = "DELETE";

  /**
   * getDefaultAction picks entries by position. Reordering this array changes which action each
   * operation name maps to.
   */
  @CodeSharingSafe("MutableStaticField")
  private static final PermissionActionDescriptor[] actions = {
    new PermissionActionDescriptor(READ_ACTION, "Read"), 
    new PermissionActionDescriptor(UPDATE_ACTION,"Update"), 
    new PermissionActionDescriptor(DELETE_ACTION,"Delete")};

  @CodeSharingSafe("MutableStaticField")
  private static final PermissionTargetDescriptor[] targets = {
    new PermissionTargetDescriptor("Entity", "Entity Object")};

  public EntityPermission(String name, String actions) {
    super(name, actions);
  }

  static public PermissionActionDescriptor[] getPermissionActionDescriptors() {
    return actions;
  }

  static public PermissionTargetDescriptor[] getPermissionTargetDescriptors() {
    return targets;
  }

  /**
   * This method returns the default action for the specified
   * operation name.
   *
   * <p>For example, for the operation name "removeCurrentRow" the
   * <code>PermissionActionDescriptor</code> for "DELETE" is returned.
   *
   * @return a <code>PermissionActionDescriptor</code> for the corresponding action,
   *         or <code>null</code> if there is none
   */
  public static PermissionActionDescriptor getDefaultAction(String methodName)
  {
    // Names are matched exactly and case-sensitively. A null name, or any other name such as
    // "remove", returns null.
    if ("read".equals(methodName)) {
      return actions[0];
    }
    if ("update".equals(methodName)) {
      return actions[1];
    }
    // Only this operation name maps to DELETE.
    if ("removeCurrentRow".equals(methodName)) {
      return actions[2];
    }

    return null;
  }
}
