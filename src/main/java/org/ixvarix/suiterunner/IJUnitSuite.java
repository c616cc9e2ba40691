/*
 * Defines a contract for collecting JUnit 3 tests or whole test classes into a suite, then
 * launching it.
 */
package org.ixvarix.suiterunner;

import junit.framework.Test;
import junit.framework.TestCase;

public interface IJUnitSuite {
    
    public void addTest(Test test);
    
    public void addTestSuite(Class<? extends TestCase> classToBeTested);
    
    public boolean launch();
}
