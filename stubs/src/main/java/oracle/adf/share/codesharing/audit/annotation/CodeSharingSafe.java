/*
 * Stand-in for the code-audit tool's annotation, which no registry serves. It only marks a field
 * as reviewed for the reason named in its value; nothing reads it.
 */
package oracle.adf.share.codesharing.audit.annotation;

public @interface CodeSharingSafe {
  String value();
}
