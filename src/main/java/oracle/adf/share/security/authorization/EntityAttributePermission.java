package oracle.adf.share.security.authorization;

import oracle.adf.share.codesharing.audit.annotation.CodeSharingSafe;

/**
 * This permission on an entity attribute has one action. Its name is the upper-case "UPDATE",
 * while AttributePermission uses lower-case names.
 */
public class EntityAttributePermission extends ADFPermission {
  private static final long serialVersionUID = -7133473366771693670L;

  public static final String UPDATE_ACTION = "UPDATE";

  @CodeSharingSafe("MutableStaticField")
  private static final PermissionActionDescriptor[] actions = {
    new PermissionActionDescriptor(UPDATE_ACTION, "Update")};

  @CodeSharingSafe("MutableStaticField")
  private static final PermissionTargetDescriptor[] targets = {
    new PermissionTargetDescriptor("Attribute", "Entity Attribute")};

  /**
   * This method returns the default action for the specified
   * operation name.
   *
   * <p>For example, if the operation name is "update" the
   * <code>PermissionActionDescriptor</code> for "UPDATE" is returned.
   *
   * @return a <code>PermissionActionDescriptor</code> for the corresponding action,
   *         or <code>null</code> if there is none
   */
  public static PermissionActionDescriptor getDefaultAction(String methodName)
  {
    // The match is exact and case-sensitive, so "Update" or a null name returns null.
    if ("update".equals(methodName)) {
      // Index 0 is the UPDATE entry, so keep the array in step with this index.
      return actions[0];
    }

    return null;
  }

  public EntityAttributePermission(String name, String actions) {
    super(name, actions);
  }

  static public PermissionActionDescriptor[] getPermissionActionDescriptors() {
    return actions;
  }

  static public PermissionTargetDescriptor[] getPermissionTargetDescriptors() {
    return targets;
  }
}
