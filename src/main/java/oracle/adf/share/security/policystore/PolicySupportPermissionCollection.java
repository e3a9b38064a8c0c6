package oracle.adf.share.security.policystore;

import java.io.Serializable;
import java.security.Permission;
import java.security.PermissionCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

/**
 * This class stores PolicySupportPermissions in a List.
 *
 */
final class PolicySupportPermissionCollection extends PermissionCollection implements Serializable 
{
    /**
     * Permissions are kept in insertion order with no merging, so implies scans every entry.
     */
    private List<Permission> permissions = new ArrayList<Permission>();
    private static final long serialVersionUID = 6005222650211836089L;

    /**
     * Creates a new PolicySupportPermissionCollection object.
     */
    public PolicySupportPermissionCollection()
    {
    }

    /**
     * Adds a permission to this PermissionCollection.
     * <p>
     * @param permission       The Permission object to add.
     * @throws IllegalArgumentException if the Permission object is not an instance of PolicySupportPermission.
     */
    public void add(Permission permission) 
    {
        // The type check runs first. A wrong type reports IllegalArgumentException even when the
        // collection is read-only.
        if (!(permission instanceof PolicySupportPermission)) 
        {
            throw new IllegalArgumentException("permission : " + permission);
        }
        
        // The read-only flag is set through setReadOnly inherited from PermissionCollection.
        if (isReadOnly()) 
        {
            throw new SecurityException("Cannot add a permission to a read-only PermissionCollection");
        }

        // The same lock guards add, implies and elements against concurrent access to the list.
        synchronized (this) 
        {
            permissions.add(permission);
        }
    }

    /**
     * Returns true if this PolicySupportPermissionCollection implies the specified permission.
     * <p>
     * @param permission       The permission to check against.
     * @see PolicySupportPermission#implies(Permission) For description.
     */
    public boolean implies (Permission permission) 
    {
        if (!(permission instanceof PolicySupportPermission)) 
        {
            return false;
        }

        synchronized (this) 
        {
            for (Iterator<Permission> iterator = permissions.iterator(); iterator.hasNext();) 
            {
                Permission perm = iterator.next();
                // A single stored entry must imply the whole request. Stored "grant" and "revoke"
                // entries do not together imply "grant,revoke".
                if (perm.implies(permission)) 
                {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Returns an enumeration of all the <code>PolicySupportPermission</code> objects in the container.
     * <p>
     * @return an enumeration of all the <code>PolicySupportPermission</code> objects.
     */
    public Enumeration<Permission> elements() 
    {
        synchronized (this) 
        {
            // The enumeration walks a snapshot, so a later add does not disturb it.
            return Collections.enumeration(new ArrayList<Permission>(permissions));
        }
    }
}
