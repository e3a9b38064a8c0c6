package oracle.adf.share.security.authorization;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Base class of the ADF authorization permissions. A permission has a target name and a comma
 * separated list of the actions that its subclass declares.
 * <p>
 * Action names keep their case, so "UPDATE" and "update" are different actions.
 *
 * @see RegionPermission
 * @see PermissionActionDescriptor
 */
public abstract class ADFPermission extends Permission {
  private static final long serialVersionUID = 2958634127361258440L;

  /**
   * Trimmed and sorted action names.
   */
  private final String[] actions;

  /**
   * Canonical action string built from the actions array, used by equals and hashCode.
   */
  private final String sortedActions;

  /**
   * Constructs a new <code>ADFPermission</code>.
   *
   * @param name    The permission name
   * @param actions A comma separated list of actions.
   * @throws IllegalArgumentException if the actions are null or blank, or an entry between
   *         commas is blank
   */
  public ADFPermission(String name, String actions) {
    super(name);
    if ((actions == null) || (actions.trim().length() == 0)) {
      throw new IllegalArgumentException(getClass().getName() + " actions : " + actions);
    }

    List<String> list = new ArrayList<String>();
    StringTokenizer st = new StringTokenizer(actions, ",");
    while (st.hasMoreTokens()) {
      String action = st.nextToken().trim();
      if (action.length() == 0) {
        throw new IllegalArgumentException(getClass().getName() + " actions : " + actions);
      }
      list.add(action);
    }

    Collections.sort(list);
    this.actions = list.toArray(new String[list.size()]);
    this.sortedActions = String.join(",", list);
  }

  /**
   * Returns the actions of this permission, sorted and comma separated.
   *
   * @return The action string.
   */
  public String getActions() {
    return sortedActions;
  }

  /**
   * Returns true if the argument permission has the same class and name as this permission and
   * all of its actions are contained in this permission's actions.
   *
   * @param permission The permission object to test.
   * @return A value of true if the argument permission is implied by this permission.
   */
  public boolean implies(Permission permission) {
    if ((permission == null) || (permission.getClass() != getClass())
        || !getName().equals(permission.getName())) {
      return false;
    }

    List<String> granted = Arrays.asList(actions);
    for (String action : ((ADFPermission) permission).actions) {
      if (!granted.contains(action)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Checks for equality: same class, same name and same actions in any order.
   *
   * @param obj the object to check for equality.
   * @return true if obj is equivalent to this permission; false otherwise
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if ((obj == null) || (obj.getClass() != getClass())) {
      return false;
    }

    ADFPermission that = (ADFPermission) obj;
    return getName().equals(that.getName()) && sortedActions.equals(that.sortedActions);
  }

  /**
   * Generates the hash code for this permission.
   *
   * @return The hash code.
   */
  public int hashCode() {
    return getName().hashCode() + sortedActions.hashCode();
  }
}
