package oracle.adf.share.security.authorization;

/**
 * Describes one kind of target that a permission class covers: the target key and the label
 * that a policy editor shows for it.
 *
 * @see ADFPermission
 */
public class PermissionTargetDescriptor {
  private final String key;
  private final String label;

  public PermissionTargetDescriptor(String key, String label) {
    this.key = key;
    this.label = label;
  }

  /**
   * @return the target key
   */
  public String getKey() {
    return key;
  }

  /**
   * @return the display label of the target
   */
  public String getLabel() {
    return label;
  }
}
