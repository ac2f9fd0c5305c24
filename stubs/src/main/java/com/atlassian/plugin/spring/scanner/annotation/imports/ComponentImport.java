// Stand-in for the host's annotation that marks a constructor parameter as a component that the
// host hands in.
package com.atlassian.plugin.spring.scanner.annotation.imports;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
public @interface ComponentImport {
}
