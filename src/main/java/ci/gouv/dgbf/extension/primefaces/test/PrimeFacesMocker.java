/*
 * Builds a Mockito mock of PrimeFaces whose dialog() and ajax() return the injected mocks or fresh
 * ones, then stubs the static PrimeFaces.current() through a MockedStatic obtained for the
 * container, so code under test receives that mock.
 */
package ci.gouv.dgbf.extension.primefaces.test;

import ci.gouv.dgbf.extension.test.MockedStaticGetter;

import lombok.Setter;
import lombok.experimental.Accessors;

import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.primefaces.PrimeFaces;

/**
 * A class used to mock PrimeFaces
 */
@Accessors(fluent = true, chain = true)
public class PrimeFacesMocker {

    @Setter Object container;
    @Setter PrimeFaces.Dialog dialog;
    @Setter PrimeFaces.Ajax ajax;

    public PrimeFacesMocker(Object container) {
        this.container = container;
    }

    /**
     * This method is used to mock PrimeFaces
     *
     * @return the mocked version of the PrimeFaces
     */
    public PrimeFaces mock() {
        PrimeFaces primeFaces = Mockito.mock(PrimeFaces.class);
        // A fresh mock is stored back into the field, so later calls to mock() reuse it.
        if(ajax == null){
            ajax = Mockito.mock(PrimeFaces.Ajax.class);
        }
        if(dialog == null) {
            dialog = Mockito.mock(PrimeFaces.Dialog.class);
        }
        Mockito.when(primeFaces.dialog()).thenReturn(dialog);
        Mockito.when(primeFaces.ajax()).thenReturn(ajax);
        get(container, Boolean.FALSE).when(PrimeFaces::current).thenReturn(primeFaces);
        return primeFaces;
    }

    /**
     * mock() calls this with silent set to FALSE.
     */
    public static MockedStatic<PrimeFaces> get(Object container, Boolean silent) {
        return new MockedStaticGetter<>(container, PrimeFaces.class).silent(silent).get();
    }
}
