/*
 * Checks that mocking PrimeFaces makes current().dialog() non-null, and that a silent lookup on a
 * plain Object returns null.
 */
package ci.gouv.dgbf.extension.primefaces.test;

import static org.junit.Assert.*;

import org.junit.Test;
import org.mockito.MockedStatic;
import org.primefaces.PrimeFaces;

public class PrimeFacesMockerTest {

    MockedStatic<PrimeFaces> primeFaces;

    @Test
    public void mock() {
        new PrimeFacesMocker(this).mock();
        assertNotNull(PrimeFaces.current().dialog());
        assertNull(PrimeFacesMocker.get(new Object(), true));
        // Releases the static mock so it does not stay active after this test.
        primeFaces.close();
    }
}
