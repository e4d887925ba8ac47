/*
 * Client-side RMI-IIOP stub for the login home interface: each home method either calls a servant
 * in the same ORB directly or sends a request to the remote object. Every method takes the same
 * route. If Util.isLocal reports a colocated servant, arguments, results and exceptions are copied
 * through the ORB so both sides keep pass-by-value semantics. Otherwise the call is written to a
 * CORBA output stream and invoked, and the reply or application exception is read back. Class
 * objects needed for marshalling are looked up lazily and cached in static fields shared by all
 * instances, and every exception leaves through rethrow unchanged.
 */
package cv.fwk.ejblogin;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _CVELoginHome_Stub extends Stub implements CVELoginHome
{
  /**
   * Repository ids the ORB matches when checking or narrowing this object's type, most derived
   * interface first; _ids hands back this same array.
   */
  private static final String[] _type_ids = {
          "RMI:cv.fwk.ejblogin.CVELoginHome:0000000000000000",
          "RMI:javax.ejb.EJBHome:0000000000000000"};

  public String[] _ids ()
  {
    return _type_ids;
  }

  // Type-specific CORBA::Object operations

  public void remove (java.lang.Object p1) throws RemoteException, RemoveException
  {
    // Every exception from either path, checked or not, reaches the outer catch and leaves through
    // rethrow without wrapping.
    try 
    {
      // True when the target's servant lives in this ORB, so the call can skip marshalling
      // entirely.
      if (Util.isLocal(this)) {
        // Interface class passed to _servant_preinvoke as the expected servant type; loaded with
        // Class.forName on first use and then kept in the static field.
        Class cls = homeClass;
        if (cls == null)
        {
          try
          {
            cls = Class.forName("cv.fwk.ejblogin.CVELoginHome");
          }
          catch (ClassNotFoundException ex)
          {
            // Reported as an Error, since the stub cannot dispatch without its own interface
            // class.
            throw new NoClassDefFoundError(ex.getMessage());
          }
          homeClass = cls;
        }
        // The operation name is the mangled form used for overloaded Java methods, so the two
        // remove overloads stay distinct; preinvoke returns null when the servant cannot be used
        // locally.
        ServantObject so = _servant_preinvoke("remove__java_lang_Object", cls);
        // No usable servant: the method calls itself to start the whole dispatch again.
        if (so == null)
        {
          remove(p1);
          return;
        }
        try
        {
          // The argument is copied through the ORB so the servant cannot alter the caller's
          // object, just as with a real remote call.
          java.lang.Object copy_p1 = (java.lang.Object) Util.copyObject(p1, _orb());
          ((CVELoginHome) so.servant).remove(copy_p1);

        }
        catch (Throwable ex)
        {
          // The exception is copied for the same reason; a RemoveException is thrown as declared,
          // anything else is wrapped by Util.wrapException.
          java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof javax.ejb.RemoveException)
          {
            throw(RemoveException) exCopy;
          }
          throw Util.wrapException(exCopy);

        }
        finally
        {
          // Must follow every preinvoke that returned a servant, whether the servant call returned
          // or threw.
          _servant_postinvoke(so);
        }

      } else {
        try {
          // Stays null unless an application exception reply is read; the finally block then
          // releases that reply.
          InputStream in = null;
          try {
            // Passing true asks for a response, so _invoke waits for the reply or raises an
            // exception.
            org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)
                    _request("remove__java_lang_Object",true);
            // The parameter is declared as Object, so it is written as a CORBA any that carries
            // its own type.
            Util.writeAny(out, p1);
            _invoke(out);
          } catch(ApplicationException e) {
            in = (InputStream) e.getInputStream();
            // An application exception reply starts with the exception's repository id, followed
            // by its value.
            String id = in.read_string();
            // Only the declared RemoveException is unmarshalled; any other id becomes an
            // UnexpectedException carrying that id.
            if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
              Class cls = removeExceptionClass;
              if (cls == null)
              {
                try
                {
                  cls = Class.forName("javax.ejb.RemoveException");
                }
                catch (ClassNotFoundException ex)
                {
                  throw new NoClassDefFoundError(ex.getMessage());
                }
                removeExceptionClass = cls;
              }
              throw(RemoveException)in.read_value(cls);
            } else {
              throw new UnexpectedException(id);
            }
          } catch(RemarshalException e) {
            // RemarshalException means the ORB wants the request sent again, for example after a
            // location forward, so the call is repeated from the start.
            remove(p1 );
            return;
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          // CORBA system exceptions are mapped to the matching RemoteException subclasses.
          throw Util.mapSystemException(ex);
        }

      }
    }
    catch (Throwable t)
    {
      // rethrow declares a RuntimeException return only so this throw statement compiles; it never
      // returns.
      throw rethrow(t);
    }

  } // remove

  /**
   * Same flow as the Object overload; only the operation name and the way the argument is written
   * differ.
   */
  public void remove (Handle p1) throws RemoteException, RemoveException
  {
    try 
    {
      if (Util.isLocal(this)) {
        Class cls = homeClass;
        if (cls == null)
        {
          try
          {
            cls = Class.forName("cv.fwk.ejblogin.CVELoginHome");
          }
          catch (ClassNotFoundException ex)
          {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          homeClass = cls;
        }
        ServantObject so = _servant_preinvoke("remove__javax_ejb_Handle", cls);
        if (so == null)
        {
          remove(p1);
          return;
        }
        try
        {
          Handle copy_p1 = (Handle) Util.copyObject(p1, _orb());
          ((CVELoginHome) so.servant).remove(copy_p1);

        }
        catch (Throwable ex)
        {
          java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof javax.ejb.RemoveException)
          {
            throw(RemoveException) exCopy;
          }
          throw Util.wrapException(exCopy);

        }
        finally
        {
          _servant_postinvoke(so);
        }

      } else {
        try {
          InputStream in = null;
          try {
            OutputStream out = 
              ( OutputStream ) _request( "remove__javax_ejb_Handle", true );
            // Handle maps to an abstract interface, so it goes out as an object reference or as a
            // value, whichever it is at run time.
            Util.writeAbstractObject(out, p1);
            _invoke(out);
          } catch(ApplicationException e) {
            in = (InputStream) e.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
              Class cls = removeExceptionClass;
              if (cls == null)
              {
                try
                {
                  cls = Class.forName("javax.ejb.RemoveException");
                }
                catch (ClassNotFoundException ex)
                {
                  throw new NoClassDefFoundError(ex.getMessage());
                }
                removeExceptionClass = cls;
              }
              throw(RemoveException)in.read_value(cls);
            } else {
              throw new UnexpectedException(id);
            }
          } catch(RemarshalException e) {
            remove(p1 );
            return;
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }

      }
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }

  } // remove

  /**
   * Creates a login bean for the given string and returns its remote view; CreateException is the
   * only application exception unmarshalled.
   */
  public CVELogin create (String p1) throws CreateException, RemoteException
  {
    try 
    {
      if (Util.isLocal(this)) {
        Class cls = homeClass;
        if (cls == null)
        {
          try
          {
            cls = Class.forName("cv.fwk.ejblogin.CVELoginHome");
          }
          catch (ClassNotFoundException ex)
          {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          homeClass = cls;
        }
        ServantObject so = _servant_preinvoke("create", cls);
        if (so == null)
        {
          return create(p1);
        }
        try
        {
          // The servant's result is copied as well, so the caller receives its own object rather
          // than the servant's reference.
          CVELogin copy = (CVELogin) Util.copyObject(((CVELoginHome) so.servant).create(p1), _orb());
          return copy;

        }
        catch (Throwable ex)
        {
          java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof javax.ejb.CreateException)
          {
            throw(CreateException) exCopy;
          }
          throw Util.wrapException(exCopy);

        }
        finally
        {
          _servant_postinvoke(so);
        }

      } else {
        try {
          InputStream in = null;
          try {
            // The CORBA 2.3 stream type is needed for write_value.
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
                    _request("create",true);
            Class cls = stringClass;
            if (cls == null)
            {
              try
              {
                cls = Class.forName("java.lang.String");
              }
              catch (ClassNotFoundException ex)
              {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              stringClass = cls;
            }
            // Strings map to IDL value types, so the argument is written with write_value and the
            // String class.
            out.write_value(p1, cls);
            in = (InputStream)_invoke(out);
            cls = loginClass;
            if (cls == null)
            {
              try
              {
                cls = Class.forName("cv.fwk.ejblogin.CVELogin");
              }
              catch (ClassNotFoundException ex)
              {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              loginClass = cls;
            }
            // read_Object with the interface class yields a CVELogin stub for the returned
            // reference.
            return (CVELogin) in.read_Object(cls);
          } catch(ApplicationException e) {
            in = (InputStream) e.getInputStream();
            String id = in.read_string();
            if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
              Class cls = createExceptionClass;
              if (cls == null)
              {
                try
                {
                  cls = Class.forName("javax.ejb.CreateException");
                }
                catch (ClassNotFoundException ex)
                {
                  throw new NoClassDefFoundError(ex.getMessage());
                }
                createExceptionClass = cls;
              }
              throw(CreateException)in.read_value(cls);
            } else {
              throw new UnexpectedException(id);
            }
          } catch(RemarshalException e) {
            // Resent on RemarshalException, returning whatever the repeated call returns.
            return create(p1 );
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }

      }
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }

  } // create

  /**
   * Same pattern as create, with the string as primary key and FinderException as the declared
   * application exception.
   */
  public CVELogin findByPrimaryKey (String p1) throws RemoteException, FinderException
  {
    try 
    {
      if (Util.isLocal(this)) {
        Class cls = homeClass;
        if (cls == null)
        {
          try
          {
            cls = Class.forName("cv.fwk.ejblogin.CVELoginHome");
          }
          catch (ClassNotFoundException ex)
          {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          homeClass = cls;
        }
        ServantObject so = _servant_preinvoke("findByPrimaryKey", cls);
        if (so == null)
        {
          return findByPrimaryKey(p1);
        }
        try
        {
          CVELogin copy = (CVELogin) Util.copyObject(((CVELoginHome) so.servant).findByPrimaryKey(p1), _orb());
          return copy;

        }
        catch (Throwable ex)
        {
          java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof javax.ejb.FinderException)
          {
            throw(FinderException) exCopy;
          }
          throw Util.wrapException(exCopy);

        }
        finally
        {
          _servant_postinvoke(so);
        }

      } else {
        try {
          InputStream in = null;
          try {
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)
                    _request("findByPrimaryKey",true);
            Class cls = stringClass;
            if (cls == null)
            {
              try
              {
                cls = Class.forName("java.lang.String");
              }
              catch (ClassNotFoundException ex)
              {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              stringClass = cls;
            }
            out.write_value(p1, cls);
            in = (InputStream)_invoke(out);
            cls = loginClass;
            if (cls == null)
            {
              try
              {
                cls = Class.forName("cv.fwk.ejblogin.CVELogin");
              }
              catch (ClassNotFoundException ex)
              {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              loginClass = cls;
            }
            return (CVELogin) in.read_Object(cls);
          } catch(ApplicationException e) {
            in = (InputStream) e.getInputStream();
            String id = in.read_string();
            // Any id other than the finder exception's becomes an UnexpectedException.
            if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
              Class cls = finderExceptionClass;
              if (cls == null)
              {
                try
                {
                  cls = Class.forName("javax.ejb.FinderException");
                }
                catch (ClassNotFoundException ex)
                {
                  throw new NoClassDefFoundError(ex.getMessage());
                }
                finderExceptionClass = cls;
              }
              throw(FinderException)in.read_value(cls);
            } else {
              throw new UnexpectedException(id);
            }
          } catch(RemarshalException e) {
            return findByPrimaryKey(p1 );
          } finally {
            _releaseReply(in);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }

      }
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }

  } // findByPrimaryKey

  /**
   * A getter maps to an attribute, hence the operation name "_get_EJBMetaData"; no application
   * exceptions are declared.
   */
  public EJBMetaData getEJBMetaData()
          throws RemoteException
  {
    
    try
    {
      EJBMetaData result = null;
      if (Util.isLocal(this))
      {
        Class cls = homeClass;
        if (cls == null)
        {
          try
          {
            cls = Class.forName("cv.fwk.ejblogin.CVELoginHome");
          }
          catch (ClassNotFoundException ex)
          {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          homeClass = cls;
        }
        ServantObject so =
                _servant_preinvoke("_get_EJBMetaData", cls);
        if (so == null)
        {
          // No usable local servant, so the dispatch starts over.
          return getEJBMetaData();
        }
        ;
        try
        {
          result = ((CVELoginHome) so.servant).getEJBMetaData();
          // Copied so the caller does not share the servant's metadata object.
          result = (EJBMetaData) Util.copyObject(result, _orb());
        }
        catch (Throwable ex)
        {
          java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);

        }
        finally
        {
          _servant_postinvoke(so);
        }
        ;
        return result;
      }
      // Reached only when the call is not local, because the local branch always returns or
      // throws.
      try
      {
        InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out =
                  _request("_get_EJBMetaData", true);
          in = (InputStream) _invoke(out);
          Class cls = ejbMetaDataClass;
          if (cls == null)
          {
            try
            {
              cls = Class.forName("javax.ejb.EJBMetaData");
            }
            catch (ClassNotFoundException ex)
            {
              throw new NoClassDefFoundError(ex.getMessage());
            }
            ejbMetaDataClass = cls;
          }
          // EJBMetaData arrives as a value type and is read with its class.
          result =
                  (EJBMetaData) in.read_value(cls);
        }
        catch (ApplicationException ex)
        {
          in = (InputStream) ex.getInputStream();
          String id = in.read_string();
          // No application exception is declared here, so every such reply becomes an
          // UnexpectedException.
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          return getEJBMetaData();

        }
        finally
        {
          _releaseReply(in);
        }
        return result;
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
    
  }

  /**
   * Same structure as getEJBMetaData, with operation "_get_homeHandle" and a handle as the result.
   */
  public HomeHandle getHomeHandle()
          throws RemoteException
  {
    
    try
    {
      HomeHandle result = null;
      if (Util.isLocal(this))
      {
        Class cls = homeClass;
        if (cls == null)
        {
          try
          {
            cls = Class.forName("cv.fwk.ejblogin.CVELoginHome");
          }
          catch (ClassNotFoundException ex)
          {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          homeClass = cls;
        }
        ServantObject so =
                _servant_preinvoke("_get_homeHandle", cls);
        if (so == null)
        {
          return getHomeHandle();
        }
        ;
        try
        {
          result = ((CVELoginHome) so.servant).getHomeHandle();
          result = (HomeHandle) Util.copyObject(result, _orb());
        }
        catch (Throwable ex)
        {
          java.lang.Throwable exCopy = (java.lang.Throwable) Util.copyObject(ex, _orb());
          throw Util.wrapException(exCopy);

        }
        finally
        {
          _servant_postinvoke(so);
        }
        ;
        return result;
      }
      try
      {
        InputStream in = null;
        try
        {
          org.omg.CORBA.portable.OutputStream out =
                  _request("_get_homeHandle", true);
          in = (InputStream) _invoke(out);
          Class cls = homeHandleClass;
          if (cls == null)
          {
            try
            {
              cls = Class.forName("javax.ejb.HomeHandle");
            }
            catch (ClassNotFoundException ex)
            {
              throw new NoClassDefFoundError(ex.getMessage());
            }
            homeHandleClass = cls;
          }
          // HomeHandle is an abstract interface, so the reply may hold either a reference or a
          // value.
          result =
                  (HomeHandle) in.read_abstract_interface(cls);
        }
        catch (ApplicationException ex)
        {
          in = (InputStream) ex.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        }
        catch (RemarshalException ex)
        {
          return getHomeHandle();

        }
        finally
        {
          _releaseReply(in);
        }
        return result;
      }
      catch (SystemException ex)
      {
        throw Util.mapSystemException(ex);
      }
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
    
  }

  /**
   * Class caches shared by all instances of the stub; each stays null until a method first needs
   * it, and while null the next use repeats the Class.forName lookup.
   */
  static Class ejbMetaDataClass;
  static Class homeClass;
  static Class homeHandleClass;
  static Class removeExceptionClass;
  static Class stringClass;
  static Class loginClass;
  static Class createExceptionClass;
  static Class finderExceptionClass;


  /**
   * Throws t unchanged: the cast to the type variable is erased and not checked, so checked
   * exceptions such as RemoveException or RemoteException pass through without wrapping, while the
   * RuntimeException return type lets callers write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
    throw (T) t;
  }
}
