/*
 * Empty interface the persister implements; it declares no finder methods.
 */
package cv.fwk.ejblogin;

public interface EJSFinderCVELoginBean
{
}
