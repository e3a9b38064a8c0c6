/*
 * Defines a permission type for REST resources, built from a name and an actions string passed
 * unchanged to ADFPermission. Six action keys, five tied to HTTP methods by their trailing
 * comments, are described in one static array. A single target is described in another, and static
 * getters return both arrays.
 */
package oracle.adf.share.security.authorization;

import oracle.adf.share.codesharing.audit.annotation.CodeSharingSafe;

public class RestServicePermission extends ADFPermission
{

  /**
   * Deserialization accepts a stream only when its recorded serialVersionUID equals this value.
   */
  private static final long serialVersionUID = -1L;

  //The following actions correspond to the RESTful HTTP methods
  static final public String GET_ACTION = "get"; //HTTP Method=GET
  static final public String CREATE_ACTION = "create"; //HTTP Method=POST
  static final public String UPDATE_ACTION = "update"; //HTTP Method=PUT
  static final public String DELETE_ACTION = "delete"; //HTTP Method=DELETE
  static final public String DESCRIBE_ACTION = "describe"; //HTTP Method=OPTIONS
  static final public String INVOKE_ACTION = "invoke"; //HTTP Method=GET or PUT etc


  @CodeSharingSafe("MutableStaticField")
  static final PermissionActionDescriptor[] mActionDescriptors = {
    new PermissionActionDescriptor(GET_ACTION, "Get"),
    new PermissionActionDescriptor(CREATE_ACTION, "Create"),
    new PermissionActionDescriptor(UPDATE_ACTION, "Update"),
    new PermissionActionDescriptor(DELETE_ACTION, "Delete"),
    new PermissionActionDescriptor(DESCRIBE_ACTION, "Describe"),
    new PermissionActionDescriptor(INVOKE_ACTION, "Invoke"),
  };

    /**
     * The key tree is labelled Resource Definition here, while AttributePermission labels the same
     * key Tree, so each class holds its own labels.
     */
    @CodeSharingSafe("MutableStaticField")
    static final PermissionTargetDescriptor[] mTargetDescriptors = {
                              new PermissionTargetDescriptor("tree", "Resource Definition"),
                              };

  public RestServicePermission(String name, String actions)
  {
    super(name, actions);
  }
  
  public static PermissionActionDescriptor[] getPermissionActionDescriptors()
  {
    return mActionDescriptors;
  }

  public static PermissionTargetDescriptor[] getPermissionTargetDescriptors()
  {
    return mTargetDescriptors;
  }
}
