package org.ixvarix.suiterunner;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Gathers tests into one suite and runs it with JUnit's text runner.
 */
public class JUnitSuite implements IJUnitSuite {
    private final TestSuite suite = new TestSuite();

    public void addTest(Test test) {
        suite.addTest(test);
    }

    public void addTestSuite(Class<? extends TestCase> classToBeTested) {
        suite.addTestSuite(classToBeTested);
    }

    public boolean launch() {
        return TestRunner.run(suite).wasSuccessful();
    }
}
