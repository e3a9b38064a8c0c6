/*
 * Checks the behaviour the authorization permissions share: how a Permissions set decides requests
 * by class, name and actions, how action strings are trimmed, sorted and compared with case kept,
 * which action strings are rejected, that a permission survives serialization, and that descriptor
 * tables and default-action lookups come from the class they are called on. Each test builds its
 * own permissions, so no state passes between tests.
 */
package oracle.adf.share.security.authorization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Permissions;

import org.junit.jupiter.api.Test;

public class ADFPermissionTest {

  @Test
  public void grantsDecideRequests() {
    Permissions grants = new Permissions();
    // One grant with two actions; each request below is matched against it alone.
    grants.add(new RegionPermission("app.main", "view,edit"));

    assertTrue(grants.implies(new RegionPermission("app.main", "view")));
    assertFalse(grants.implies(new RegionPermission("app.main", "grant")));
    // A different target name is refused even though the action is granted.
    assertFalse(grants.implies(new RegionPermission("app.other", "view")));
    // Same name and a granted action but another class, so the request still fails.
    assertFalse(grants.implies(new AttributePermission("app.main", "edit")));
    // Checked in both directions: neither class accepts the other's instance, even with equal name
    // and action.
    assertFalse(new MethodPermission("m", "invoke").implies(new RestServiceActionPermission("m", "invoke")));
    assertFalse(new RestServiceActionPermission("m", "invoke").implies(new MethodPermission("m", "invoke")));
  }

  @Test
  public void actionsAreCanonicalAndKeepTheirCase() {
    // The space after the comma is trimmed and the names are sorted, giving "edit,view"; equality
    // and hash code then follow that sorted string, so the input order does not matter.
    RegionPermission grant = new RegionPermission("app.main", "view, edit");
    assertEquals("edit,view", grant.getActions());
    assertEquals(new RegionPermission("app.main", "edit,view"), grant);
    assertEquals(new RegionPermission("app.main", "edit,view").hashCode(), grant.hashCode());

    // Case is kept, so "UPDATE" and "update" are different actions and neither equals nor implies
    // holds between them.
    EntityPermission upper = new EntityPermission("model.Order", "UPDATE");
    EntityPermission lower = new EntityPermission("model.Order", "update");
    assertNotEquals(upper, lower);
    assertFalse(upper.implies(lower));
  }

  @Test
  public void badActionsAreRejected() {
    // Three rejected forms: a null string, a blank string, and a blank entry between commas.
    assertThrows(IllegalArgumentException.class, () -> new RegionPermission("app.main", null));
    assertThrows(IllegalArgumentException.class, () -> new RegionPermission("app.main", "  "));
    assertThrows(IllegalArgumentException.class, () -> new RegionPermission("app.main", "view, ,edit"));
  }

  @Test
  public void serializationKeepsNameAndActions() throws Exception {
    // Writes the permission to an in-memory stream and reads it back; the copy must equal a fresh
    // permission and still imply it, so both name and actions survive.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(new MethodPermission("bean.save", "invoke"));
    }
    Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

    assertEquals(new MethodPermission("bean.save", "invoke"), copy);
    assertTrue(((MethodPermission) copy).implies(new MethodPermission("bean.save", "invoke")));
  }

  @Test
  public void tablesComeFromTheClassNamed() {
    // The same key "tree" gives different labels for the two classes, so each class answers from
    // its own table.
    assertEquals("Tree", label(AttributePermission.getPermissionTargetDescriptors(), "tree"));
    assertEquals("Resource Definition", label(RestServicePermission.getPermissionTargetDescriptors(), "tree"));

    // Table sizes differ per class as well: three targets here, one below.
    assertEquals(3, MethodPermission.getPermissionTargetDescriptors().length);
    assertEquals(1, RestServiceActionPermission.getPermissionTargetDescriptors().length);
    assertEquals("methodAction", RestServiceActionPermission.getPermissionTargetDescriptors()[0].getKey());
    assertEquals("View", RegionPermission.getPermissionActionDescriptors()[0].getLabel());
  }

  @Test
  public void operationsMapToDefaultActions() {
    // Operation names map to action descriptors; "removeCurrentRow" maps to delete, while "remove"
    // and null map to nothing.
    assertEquals(EntityPermission.READ_ACTION, EntityPermission.getDefaultAction("read").getAction());
    assertEquals(EntityPermission.UPDATE_ACTION, EntityPermission.getDefaultAction("update").getAction());
    assertEquals(EntityPermission.DELETE_ACTION, EntityPermission.getDefaultAction("removeCurrentRow").getAction());
    assertNull(EntityPermission.getDefaultAction("remove"));
    assertNull(EntityPermission.getDefaultAction(null));

    // "update" resolves but "Update" gives null, so the operation lookup is case-sensitive.
    assertEquals("UPDATE", EntityAttributePermission.getDefaultAction("update").getAction());
    assertNull(EntityAttributePermission.getDefaultAction("Update"));
  }

  /**
   * Returns the label of the first descriptor whose key matches, or null when none does, which the
   * calling assertion then reports as a mismatch.
   */
  static private String label(PermissionTargetDescriptor[] targets, String key) {
    for (PermissionTargetDescriptor target : targets) {
      if (target.getKey().equals(key)) {
        return target.getLabel();
      }
    }
    return null;
  }
}
