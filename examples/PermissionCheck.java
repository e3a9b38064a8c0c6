/*
 * Builds a small Permissions set of region, entity and policy-support grants, tests seven requests
 * against it and prints each result, then lists the action names and labels that RegionPermission
 * declares. Every request goes through check, so each printed line shows a request's string form
 * followed by whether the set implies it.
 */
import java.security.Permission;
import java.security.Permissions;

import oracle.adf.share.security.authorization.EntityPermission;
import oracle.adf.share.security.authorization.PermissionActionDescriptor;
import oracle.adf.share.security.authorization.RegionPermission;
import oracle.adf.share.security.policystore.PolicySupportPermission;

/**
 * Keeps a few grants as a policy would, then asks whether some requests are granted.
 */
public class PermissionCheck {
  static public void main(String[] args) {
    Permissions grants = new Permissions();
    grants.add(new RegionPermission("app.main", "view,edit"));
    grants.add(new RegionPermission("app.admin", "view"));
    // The entity grant's action comes from the default action for the "update" operation rather
    // than a literal, and action names keep their case, so whether the "UPDATE" request below is
    // granted depends on that action's exact name.
    String update = EntityPermission.getDefaultAction("update").getAction();
    grants.add(new EntityPermission("model.Order", update));
    grants.add(new PolicySupportPermission("policy.orders", "grant,revoke"));

    // app.main holds view and edit, so edit is granted; "grant" is not among its actions, and
    // app.admin holds only view, so the next two requests are refused.
    check(grants, new RegionPermission("app.main", "edit"));
    check(grants, new RegionPermission("app.main", "grant"));
    check(grants, new RegionPermission("app.admin", "edit"));
    check(grants, new EntityPermission("model.Order", "UPDATE"));
    check(grants, new EntityPermission("model.Order", "DELETE"));
    // revoke is one of the two actions in the policy.orders entry; policy.users has no entry, so
    // the last request is refused on its name alone.
    check(grants, new PolicySupportPermission("policy.orders", "revoke"));
    check(grants, new PolicySupportPermission("policy.users", "grant"));

    System.out.println("RegionPermission actions:");
    for (PermissionActionDescriptor action : RegionPermission.getPermissionActionDescriptors()) {
      System.out.println("  " + action.getAction() + " (" + action.getLabel() + ")");
    }
  }

  /**
   * The grant set does all the matching; this method only formats the answer.
   */
  static private void check(Permissions grants, Permission request) {
    System.out.println(request + " granted: " + grants.implies(request));
  }
}
