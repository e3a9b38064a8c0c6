package oracle.adf.share.security.policystore;

import java.io.Serializable;
import java.security.Permission;
import java.security.PermissionCollection;
import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class defines a PolicySupport permission for ADF applications.
 *
 */
public final class PolicySupportPermission extends Permission implements Serializable 
{
    private static final String CLASSNAME = PolicySupportPermission.class.getName();

    /**
     * Lower-cased, trimmed and sorted action names. Duplicates are kept, so "grant,GRANT" stores
     * two "grant" entries.
     */
    private String[] actions = new String[0];
    /**
     * Canonical action string built from the actions array. Because equals and hashCode use it,
     * "Revoke, grant" and "grant,revoke" compare equal.
     */
    private String sortedActions = null;

    /**
     * This constant contains the action "grant" which indicates that the permission on
     * a policy is for the actor(s) to acquire that permission on the policy.
     */
    static public final String GRANT_ACTION = "grant";

    /**
     * This constant contains the action "revoke" which indicates that the permission on
     * a policy is for the actor(s) to forfeit that permission on the policy.
     */
    static public final String REVOKE_ACTION = "revoke";

    private static final long serialVersionUID = 4072580913502186095L;

    /**
     * Constructs a new <code>PolicySupportPermission</code>.
     * <p>
     * @param name    The permission name
     * @param actions A comma separated list of actions.
     *<p>
     * @throws IllegalArgumentException if the argument values are invalid 
     */
    public PolicySupportPermission(String name, String actions) 
    {
        super(name);
        // Throws IllegalArgumentException for null, empty or blank input, or for a blank entry
        // between commas.
        parseActions(actions);
    }
    
    /**
     * Returns the action string of this PolicySupportPermission.
     * <p>
     * The actions in this string are lower-cased, sorted and comma separated.
     * <p>
     * @return The action string.
     */
    public String getActions()
    {
        return sortedActions;
    }

    /**
     * Returns true if the argument permission has the same class and name as this
     * permission and all of its actions are contained in this permission's actions.
     * <p>
     * @param permission       The permission object to test.
     * @return A value of true if the argument permission is implied by this 
     *         permission.
     */
    public boolean implies(Permission permission) 
    {
        if ((permission == null) || (permission.getClass() != getClass())) 
        {
            return false;
        }

        PolicySupportPermission that = (PolicySupportPermission) permission;
        if (getName().equals(that.getName()))
        {
            // Actions are compared only after the names match exactly, including case.
            return impliesAction(that);
        }

        return false;
    }

    /**
     * @see #implies(Permission) For description.
     * @param that as in implies.
     * @return A boolean value.
     */
    private boolean impliesAction(PolicySupportPermission that) 
    {
        /**
         * Compare action strings.
         */
        for (String thatAction : that.actions)
        {
            // Every action of the argument must appear here. For example, "grant,revoke" implies
            // "revoke", but "revoke" does not imply "grant,revoke".
            boolean found = false;
            for (String thisAction : actions)
            {
                if (thisAction.equals(thatAction))
                {
                    found = true;
                    break;
                }
            }

            if (found == false)
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns a new PolicySupportPermissionCollection for storing PolicySupportPermission
     * objects, so that a policy's grants run through its rules.
     * <p>
     * @return A new, empty PolicySupportPermissionCollection.
     */
    public PermissionCollection newPermissionCollection()
    {
        return new PolicySupportPermissionCollection();
    }

    /**
     * Generates the hash code for this permission.
     * <p>
     * @return The hash code.
     */
    public int hashCode() 
    {
        // Both parts are order-insensitive, because getActions returns the sorted form.
        return getName().hashCode() + 
               getActions().hashCode();
    }

    /**
     * Checks for equality. If obj is not an instance of PolicySupportPermission, this 
     * method returns false.
     * <p>
     * @param obj  the object to check for equality.
     * @return true if obj is equivalent to this PolicySupportPermission; false otherwise
     */
    public boolean equals(Object obj) 
    {
        if (obj == this) 
        {
            return true;
        }

        if ((obj == null) || (obj.getClass() != getClass())) 
        {
            return false;
        }

        PolicySupportPermission that = (PolicySupportPermission) obj;
        return getName().equals(that.getName()) &&
               getActions().equals(that.getActions());
    }

    /**
     * Parses the given string into the constituent actions.
     * <p>
     * @param actions  A string containing a comma separated list of actions.
     * @throws IllegalArgumentException if the action string is invalid.
     */
    private void parseActions(String actions)
    {
        // Null and empty strings are rejected before trimming. A whitespace-only string gets past
        // this check, yields no tokens, and fails at the final size check.
        if ((actions == null) || (actions.length() == 0))
        {
            throw new IllegalArgumentException(CLASSNAME + " actions : " + actions);
        }

        actions = actions.trim();
        // This is a provisional value. It is replaced by the canonical string below, or the
        // constructor throws.
        sortedActions = actions;
        String action;
        Vector<String> vec = new Vector<String>();
        // StringTokenizer never returns empty tokens, so ",grant" and "grant,,revoke" are
        // accepted. Only whitespace between commas, as in "grant, ,revoke", produces a blank token
        // and fails.
        StringTokenizer st = new StringTokenizer(actions, ",", false);
        while (st.hasMoreTokens())         
        {
            action = st.nextToken();
            if (action != null)
            {
                action = action.trim();
                if (action != null)
                {
                    if (action.length() != 0)
                    {
                        vec.add(action.toLowerCase());
                    }
                    else
                    {
                        throw new IllegalArgumentException(CLASSNAME + " actions : " + actions);
                    }
                }
            }
        }
        
        if (vec.size() > 0)
        {
            this.actions = new String[vec.size()];
            vec.copyInto(this.actions);
            // Sorting makes the stored form independent of input order. For example, " Revoke
            // ,grant" becomes "grant,revoke".
            Arrays.sort(this.actions);

            StringBuilder sb = new StringBuilder();
            for (String act : this.actions)
            {
                if (sb.length() > 0)
                    sb.append(",");
                sb.append(act);
            }

            sortedActions = sb.toString();
        }
        else
        {
            throw new IllegalArgumentException(CLASSNAME + " actions : " + actions);
        }
    }

    /**
     * Returns the string representation of this PolicySupportPermission.
     * <p>
     * @return the textual string representation of this PolicySupportPermission
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("(").append(PolicySupportPermission.class.getName());
        sb.append(" ").append("Name:").append(getName());
        sb.append(" ").append("Actions:").append(getActions());
        sb.append(")");
        return sb.toString();
    }

}
