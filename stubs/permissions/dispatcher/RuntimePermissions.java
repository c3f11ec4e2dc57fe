// Stand-in for PermissionsDispatcher (permissions.dispatcher), not served here: marker annotation;
// the generated *PermissionsDispatcher classes are in the sources.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
