/*
 * Checks PolicySupportPermission together with its own permission collection: how the action
 * string is parsed, how implies and equals compare name and actions, how a Permissions set and the
 * class's collection hold and test grants, in what order add checks its argument, and that a
 * serialized collection still answers requests. Each test builds its own objects, so the tests can
 * run in any order.
 */
package oracle.adf.share.security.policystore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.util.Collections;

import oracle.adf.share.security.authorization.MethodPermission;

import org.junit.jupiter.api.Test;

public class PolicySupportPermissionTest {

  @Test
  public void actionsAreParsed() {
    // " Revoke ,grant" becomes "grant,revoke": entries are trimmed, lowercased and sorted, unlike
    // the case-keeping ADFPermission.
    PolicySupportPermission p = new PolicySupportPermission("policy", " Revoke ,grant");
    assertEquals("grant,revoke", p.getActions());
    assertEquals(new PolicySupportPermission("policy", "grant,revoke"), p);
    // An empty entry before the first comma is dropped, while a blank entry between two names
    // below still throws.
    assertEquals("grant", new PolicySupportPermission("policy", ",grant").getActions());

    assertThrows(IllegalArgumentException.class, () -> new PolicySupportPermission("policy", null));
    assertThrows(IllegalArgumentException.class, () -> new PolicySupportPermission("policy", "   "));
    assertThrows(IllegalArgumentException.class, () -> new PolicySupportPermission("policy", "grant, ,revoke"));
  }

  @Test
  public void impliesNeedsSameNameAndActions() {
    PolicySupportPermission both = new PolicySupportPermission("policy", "grant,revoke");
    assertTrue(both.implies(new PolicySupportPermission("policy", "revoke")));
    // Actions are lowercased but names are not, so "Policy" is a different target and neither
    // implies nor equals holds.
    assertFalse(both.implies(new PolicySupportPermission("Policy", "revoke")));
    assertNotEquals(both, new PolicySupportPermission("Policy", "grant,revoke"));
    // Implication runs one way only: a single action does not cover a request for both.
    assertFalse(new PolicySupportPermission("policy", "revoke").implies(both));
    // A permission of another class with the same name is never implied.
    assertFalse(both.implies(new MethodPermission("policy", "invoke")));
  }

  @Test
  public void grantsRunThroughTheCollection() {
    Permissions grants = new Permissions();
    PolicySupportPermission grant = new PolicySupportPermission("policy", "grant");
    grants.add(grant);
    // Two separate grants on the same name, one action each.
    grants.add(new PolicySupportPermission("policy", "revoke"));

    // revoke is covered by the second entry on its own.
    assertTrue(grants.implies(new PolicySupportPermission("policy", "revoke")));
    // Each entry alone must cover the request.
    assertFalse(grants.implies(new PolicySupportPermission("policy", "grant,revoke")));

    // The class supplies its own collection type; after one add, its elements are exactly that
    // grant.
    PermissionCollection collection = grant.newPermissionCollection();
    assertTrue(collection instanceof PolicySupportPermissionCollection);
    collection.add(grant);
    assertEquals(Collections.singletonList(grant), Collections.list(collection.elements()));
  }

  @Test
  public void addRejectsWrongTypeBeforeReadOnly() {
    // Made read-only before any add.
    PermissionCollection collection = new PolicySupportPermission("policy", "grant").newPermissionCollection();
    collection.setReadOnly();

    // A wrong-type argument fails with IllegalArgumentException rather than SecurityException, so
    // the type check runs before the read-only check; a right-type argument then reaches the
    // read-only check.
    assertThrows(IllegalArgumentException.class, () -> collection.add(new MethodPermission("policy", "invoke")));
    assertThrows(SecurityException.class, () -> collection.add(new PolicySupportPermission("policy", "grant")));
  }

  @Test
  public void serializedCollectionKeepsItsGrants() throws Exception {
    // One grant with two actions, written out and read back; the copy must still imply a single
    // action from it, so the stored grants and their matching survive serialization.
    PermissionCollection collection = new PolicySupportPermission("policy", "grant").newPermissionCollection();
    collection.add(new PolicySupportPermission("policy", "grant,revoke"));

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(collection);
    }
    PermissionCollection copy = (PermissionCollection)
        new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

    assertTrue(copy.implies(new PolicySupportPermission("policy", "revoke")));
  }
}
