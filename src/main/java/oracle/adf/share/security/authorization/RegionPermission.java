/*
 * Defines a permission type for regions and page fragments, built from a name and an actions
 * string passed unchanged to ADFPermission. Five action keys are declared as constants and
 * described, with labels, in a static array. A second array lists the page and page definition
 * targets, and static getters return both arrays.
 */
package oracle.adf.share.security.authorization;

import oracle.adf.share.codesharing.audit.annotation.CodeSharingSafe;

/**
 * Permission that covers regions / page fragments on the page.
 *
 * @see ADFPermission
 * @see AttributePermission
 */
public class RegionPermission extends ADFPermission {
  private static final long serialVersionUID = -5403483707173650938L;
    public static final String GRANT_ACTION = "grant";
 
    public static final String EDIT_ACTION = "edit";

    public static final String CUSTOMIZE_ACTION = "customize";

    public static final String PERSONALIZE_ACTION = "personalize";

    public static final String VIEW_ACTION = "view";

    /**
     * Entries run view, customize, edit, grant, personalize. That is the order callers of the
     * getter see, not the order in which the constants are declared.
     */
    @CodeSharingSafe("MutableStaticField")
    static final PermissionActionDescriptor[] mActionDescriptors = {
        new PermissionActionDescriptor(VIEW_ACTION,"View"),
        new PermissionActionDescriptor(CUSTOMIZE_ACTION,"Customize"),
        new PermissionActionDescriptor(EDIT_ACTION,"Edit"),
        new PermissionActionDescriptor(GRANT_ACTION,"Grant"),
        new PermissionActionDescriptor(PERSONALIZE_ACTION,"Personalize")

    };

    @CodeSharingSafe("MutableStaticField")
    static final PermissionTargetDescriptor[] mTargetDescriptors = {
        new PermissionTargetDescriptor("pageDefinition", "Page Definition"),
        new PermissionTargetDescriptor("page", "Page")
    };

    public RegionPermission(String name, String actions) {
        super(name, actions);
    }

    static public PermissionActionDescriptor[] getPermissionActionDescriptors() {
        return mActionDescriptors;
    }

    static public PermissionTargetDescriptor[] getPermissionTargetDescriptors() {
        return mTargetDescriptors;
    }
}
