/*
 * Declares a one-method contract for any object that supplies a quote as a String.
 */
package org.ixvarix.examples.quote;

public interface IQuote {
    public String getQuote();
}
