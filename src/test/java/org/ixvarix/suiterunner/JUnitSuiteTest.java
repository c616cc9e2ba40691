/*
 * Checks that JUnitSuite's launch result reflects every added test, whether a class comes in
 * through addTestSuite or as a ready TestSuite through addTest.
 */
package org.ixvarix.suiterunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import junit.framework.TestCase;
import junit.framework.TestSuite;
import org.junit.Test;

public class JUnitSuiteTest {
    public static class Passing extends TestCase {
        public void testPasses() {
        }
    }

    public static class Failing extends TestCase {
        public void testFails() {
            fail();
        }
    }

    @Test
    public void launchFailsWhenATestFails() {
        JUnitSuite suite = new JUnitSuite();
        suite.addTestSuite(Passing.class);
        // One failing class among passing ones is enough to make launch return false.
        suite.addTest(new TestSuite(Failing.class));
        assertFalse(suite.launch());
    }

    @Test
    public void launchPassesWhenAllTestsPass() {
        JUnitSuite suite = new JUnitSuite();
        suite.addTest(new TestSuite(Passing.class));
        suite.addTestSuite(Passing.class);
        assertTrue(suite.launch());
    }
}
