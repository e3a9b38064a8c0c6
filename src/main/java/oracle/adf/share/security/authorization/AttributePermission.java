/*
 * Defines a permission type for attributes and attribute-bound controls, built from a name and an
 * actions string passed straight to ADFPermission. Two static arrays list the actions this type
 * accepts and the target kinds it applies to, each pairing a key with a display label. Two static
 * getters hand those arrays out. The class keeps no other state and adds no checks of its own.
 */
package oracle.adf.share.security.authorization;

import oracle.adf.share.codesharing.audit.annotation.CodeSharingSafe;

/**
 * Permission that covers attributes on the page.
 *
 * @see ADFPermission
 * @see RegionPermission
 */
public class AttributePermission extends ADFPermission {
  private static final long serialVersionUID = -4426105118964844454L;
    public static final String READ_ACTION = "read";

    public static final String EDIT_ACTION = "edit";


    /**
     * The order here is the order callers of getPermissionActionDescriptors see. The read key
     * carries the label View, so a key and its label can differ.
     */
    @CodeSharingSafe("MutableStaticField")
    static final PermissionActionDescriptor[] mActionDescriptors = {
        new PermissionActionDescriptor(READ_ACTION,"View"),
        new PermissionActionDescriptor(EDIT_ACTION,"Edit")
    };

    @CodeSharingSafe("MutableStaticField")
    static final PermissionTargetDescriptor[] mTargetDescriptors = {
        new PermissionTargetDescriptor("attributeValue", "Attribute Value"),
        new PermissionTargetDescriptor("attributeValues", "Attribute Values"),
        new PermissionTargetDescriptor("list", "List"),
        new PermissionTargetDescriptor("button", "Button"),
        new PermissionTargetDescriptor("buttonGroup", "Button Group"),
        new PermissionTargetDescriptor("combobox", "Drop List"),
        new PermissionTargetDescriptor("spinner", "Spinner"),
        new PermissionTargetDescriptor("table", "Table"),
        new PermissionTargetDescriptor("defaultControl", "Default Control"),
        new PermissionTargetDescriptor("formattedTextField", "Formatted Text Field"),
        new PermissionTargetDescriptor("label", "Label"),
        new PermissionTargetDescriptor("tree", "Tree"),
        new PermissionTargetDescriptor("nodeDefinition", "Node Definition"),
        new PermissionTargetDescriptor("AttrProp", "Attribute Property"),
        new PermissionTargetDescriptor("graph", "Graph"),
        new PermissionTargetDescriptor("listOfValues", "List of Values"),
        new PermissionTargetDescriptor("navigationlist","Navigation List")
    };

    public AttributePermission(String name, String actions) {
        super(name, actions);
    }

    /**
     * Returns the array itself, not a copy, so a change a caller makes to its elements is seen by
     * every later caller.
     */
    static public PermissionActionDescriptor[] getPermissionActionDescriptors() {
        return mActionDescriptors;
    }

    static public PermissionTargetDescriptor[] getPermissionTargetDescriptors() {
        return mTargetDescriptors;
    }
}
