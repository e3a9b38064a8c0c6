package oracle.adf.share.security.authorization;

/**
 * Describes one action of a permission class: the action name and the label that a policy
 * editor shows for it.
 *
 * @see ADFPermission
 */
public class PermissionActionDescriptor {
  private final String action;
  private final String label;

  public PermissionActionDescriptor(String action, String label) {
    this.action = action;
    this.label = label;
  }

  /**
   * @return the action name, as passed in the actions of a permission
   */
  public String getAction() {
    return action;
  }

  /**
   * @return the display label of the action
   */
  public String getLabel() {
    return label;
  }
}
