/*
 * Carries each CVELogin call, including the EJBObject methods, to the bean in one of two ways,
 * picked per call by Util.isLocal: over IIOP to a remote bean, or straight to a servant in the
 * same ORB. The remote path opens a request named for the operation, writes the arguments,
 * invokes, reads the typed result and releases the reply in a finally block. Application
 * exceptions, remarshal requests and CORBA system exceptions become Java exceptions or retries.
 * The local path brackets the servant call with _servant_preinvoke and _servant_postinvoke and
 * copies objects through Util.copyObject. The static Class fields are filled on first use and
 * shared by all instances.
 */
package cv.fwk.ejblogin;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _CVELogin_Stub extends Stub implements CVELogin {
   /**
    * Repository ids this reference answers to, most specific interface first; _ids returns this
    * same static array, so changing its contents would change it for every stub.
    */
   private static final String[] _type_ids = new String[]{"RMI:cv.fwk.ejblogin.CVELogin:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"};
   /**
    * Class objects used as marshalling hints and as the preinvoke type; each starts null and is
    * set through class$ the first time a call needs it, with no locking, so two threads may both
    * do the lookup before one write wins.
    */
   static Class ejbHomeClass;
   static Class cveLoginClass;
   static Class handleClass;
   static Class removeExceptionClass;
   static Class stringClass;

   /**
    * Gives the ORB the repository ids above; the shared array is returned, not a copy.
    */
   public String[] _ids() {
      return _type_ids;
   }

   // Loads a class by name for the lazily cached class fields.
   private static Class class$(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         // A missing class surfaces as the unchecked NoClassDefFoundError, so the lazy lookups
         // inside the stub methods need no checked-exception handling.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * The remote branch here shows the pattern every method follows; the getter goes out as the
    * attribute read _get_EJBHome and the reply is read as an object reference of type EJBHome.
    */
   public EJBHome getEJBHome() throws RemoteException {
      // Util.isLocal is true when the target servant lives in this process's ORB, letting the call
      // skip marshalling entirely.
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               // The true argument asks for a response, so _invoke waits for the reply or raises
               // an exception.
               OutputStream out = this._request("_get_EJBHome", true);
               in = this._invoke(out);
               return (EJBHome)in.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = class$("javax.ejb.EJBHome")));
            } catch (ApplicationException ex) {
               in = ex.getInputStream();
               // An ApplicationException reply starts with the repository id of the thrown
               // exception; this method declares none beyond RemoteException, so any id is
               // reported as an UnexpectedException carrying that id.
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // RemarshalException means the ORB wants the request sent again, for instance after
               // a location forward; the method calls itself, building the request afresh.
               return this.getEJBHome();
            } finally {
               // Hands the reply stream back to the ORB whether the call returned or threw.
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            // CORBA system exceptions, such as a lost connection, are mapped to a matching
            // RemoteException subclass.
            throw Util.mapSystemException(ex);
         }
      } else {
         // _servant_preinvoke returns the servant when it can be called directly for this
         // operation and type, or null otherwise.
         ServantObject so = this._servant_preinvoke("_get_EJBHome", cveLoginClass != null ? cveLoginClass : (cveLoginClass = class$("cv.fwk.ejblogin.CVELogin")));
         if (so == null) {
            // With no usable servant the call starts over; the retry checks Util.isLocal again and
            // may go remote instead.
            return this.getEJBHome();
         } else {
            try {
               EJBHome result = ((CVELogin)so.servant).getEJBHome();
               // Copying the result keeps remote pass-by-value meaning, so the caller and the bean
               // never share one mutable object.
               return (EJBHome)Util.copyObject(result, this._orb());
            } catch (Throwable ex) {
               // Exceptions are copied for the same reason, then Util.wrapException turns the copy
               // into a RemoteException for the caller.
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(exCopy);
            } finally {
               // Runs after every non-null preinvoke, on success or failure, to end the local
               // invocation the ORB opened.
               this._servant_postinvoke(so);
            }
         }
      }
   }

   public Handle getHandle() throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
               OutputStream out = this._request("_get_handle", true);
               in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
               // Handle is an abstract interface, so the reply may hold either an object reference
               // or a value; read_abstract_interface accepts both, which is why the CORBA_2_3
               // stream type is used.
               return (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = class$("javax.ejb.Handle")));
            } catch (ApplicationException ex) {
               in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               return this.getHandle();
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("_get_handle", cveLoginClass != null ? cveLoginClass : (cveLoginClass = class$("cv.fwk.ejblogin.CVELogin")));
         if (so == null) {
            return this.getHandle();
         } else {
            try {
               Handle result = ((CVELogin)so.servant).getHandle();
               return (Handle)Util.copyObject(result, this._orb());
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   public Object getPrimaryKey() throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               OutputStream out = this._request("_get_primaryKey", true);
               in = this._invoke(out);
               // The primary key may be any serializable type, so it travels as a CORBA any and
               // Util.readAny rebuilds the Java object.
               return Util.readAny(in);
            } catch (ApplicationException ex) {
               in = ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               return this.getPrimaryKey();
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("_get_primaryKey", cveLoginClass != null ? cveLoginClass : (cveLoginClass = class$("cv.fwk.ejblogin.CVELogin")));
         if (so == null) {
            return this.getPrimaryKey();
         } else {
            try {
               Object result = ((CVELogin)so.servant).getPrimaryKey();
               // The key is copied before it is returned, so a caller changing it does not touch
               // the bean's own key object.
               return Util.copyObject(result, this._orb());
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   public boolean isIdentical(EJBObject ejbObject) throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               OutputStream out = this._request("isIdentical", true);
               // The EJBObject argument goes on the wire as a remote object reference rather than
               // as a serialized value.
               Util.writeRemoteObject(out, ejbObject);
               in = this._invoke(out);
               return in.read_boolean();
            } catch (ApplicationException ex) {
               in = ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               return this.isIdentical(ejbObject);
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("isIdentical", cveLoginClass != null ? cveLoginClass : (cveLoginClass = class$("cv.fwk.ejblogin.CVELogin")));
         if (so == null) {
            return this.isIdentical(ejbObject);
         } else {
            try {
               // The argument is copied before the servant sees it, matching the by-value passing
               // of the remote path.
               EJBObject ejbObjectCopy = (EJBObject)Util.copyObject(ejbObject, this._orb());
               return ((CVELogin)so.servant).isIdentical(ejbObjectCopy);
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   public void remove() throws RemoteException, RemoveException {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
               OutputStream out = this._request("remove", true);
               this._invoke(out);
               return;
            } catch (ApplicationException ex) {
               in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
               String id = in.read_string();
               // remove is the only method here with its own declared exception: a reply whose id
               // matches the RemoveException repository id is read back as that value type and
               // rethrown, and any other id still becomes an UnexpectedException.
               if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)in.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = class$("javax.ejb.RemoveException")));
               } else {
                  throw new UnexpectedException(id);
               }
            } catch (RemarshalException ex) {
               // A void method retries the same way and then returns with no result.
               this.remove();
               return;
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("remove", cveLoginClass != null ? cveLoginClass : (cveLoginClass = class$("cv.fwk.ejblogin.CVELogin")));
         if (so == null) {
            // With no servant the whole call is repeated, and this branch then ends without
            // further work.
            this.remove();
         } else {
            try {
               ((CVELogin)so.servant).remove();
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               // A copied RemoveException is thrown as it is, since it is declared; anything else
               // is wrapped as in the other methods.
               if (exCopy instanceof RemoveException) {
                  throw (RemoveException)exCopy;
               }

               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   public boolean decrementCount() throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               OutputStream out = this._request("decrementCount", true);
               in = this._invoke(out);
               // The result arrives as a single CORBA boolean.
               return in.read_boolean();
            } catch (ApplicationException ex) {
               in = ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               return this.decrementCount();
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("decrementCount", cveLoginClass != null ? cveLoginClass : (cveLoginClass = class$("cv.fwk.ejblogin.CVELogin")));
         if (so == null) {
            return this.decrementCount();
         } else {
            try {
               // A primitive boolean needs no copy, so the servant's result is returned unchanged.
               return ((CVELogin)so.servant).decrementCount();
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   public String getUserID() throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
               OutputStream out = this._request("_get_userID", true);
               in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
               // A Java String maps to a CORBA value type, so it is read with read_value and the
               // String class, which lets a null userID come back as null.
               return (String)in.read_value(stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
            } catch (ApplicationException ex) {
               in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               return this.getUserID();
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("_get_userID", cveLoginClass != null ? cveLoginClass : (cveLoginClass = class$("cv.fwk.ejblogin.CVELogin")));
         if (so == null) {
            return this.getUserID();
         } else {
            try {
               // Strings are immutable, so the result is returned without Util.copyObject.
               return ((CVELogin)so.servant).getUserID();
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   public int getUserType() throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               OutputStream out = this._request("_get_userType", true);
               in = this._invoke(out);
               // A Java int travels as a CORBA long, which is 32 bits wide, so read_long yields
               // the int unchanged.
               return in.read_long();
            } catch (ApplicationException ex) {
               in = ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               return this.getUserType();
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("_get_userType", cveLoginClass != null ? cveLoginClass : (cveLoginClass = class$("cv.fwk.ejblogin.CVELogin")));
         if (so == null) {
            return this.getUserType();
         } else {
            try {
               return ((CVELogin)so.servant).getUserType();
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   public void incrementCount() throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               // No arguments and no result, yet the call still waits for the reply so that
               // failures reach the caller.
               OutputStream out = this._request("incrementCount", true);
               this._invoke(out);
               return;
            } catch (ApplicationException ex) {
               in = ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               this.incrementCount();
               return;
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("incrementCount", cveLoginClass != null ? cveLoginClass : (cveLoginClass = class$("cv.fwk.ejblogin.CVELogin")));
         if (so == null) {
            this.incrementCount();
         } else {
            try {
               ((CVELogin)so.servant).incrementCount();
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   public void setUserID(String userID) throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
               org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("_set_userID", true);
               // The argument is written as a value of type String, the counterpart of read_value
               // in getUserID.
               out.write_value(userID, stringClass != null ? stringClass : (stringClass = class$("java.lang.String")));
               this._invoke(out);
               return;
            } catch (ApplicationException ex) {
               in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               this.setUserID(userID);
               return;
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("_set_userID", cveLoginClass != null ? cveLoginClass : (cveLoginClass = class$("cv.fwk.ejblogin.CVELogin")));
         if (so == null) {
            this.setUserID(userID);
         } else {
            // The local path passes userID to the servant uncopied, which is sound because String
            // is immutable.
            try {
               ((CVELogin)so.servant).setUserID(userID);
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   public void setUserType(int userType) throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;
            try {
               OutputStream out = this._request("_set_userType", true);
               // The int argument is sent as a 32-bit CORBA long, the counterpart of read_long in
               // getUserType.
               out.write_long(userType);
               this._invoke(out);
               return;
            } catch (ApplicationException ex) {
               in = ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               this.setUserType(userType);
               return;
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         ServantObject so = this._servant_preinvoke("_set_userType", cveLoginClass != null ? cveLoginClass : (cveLoginClass = class$("cv.fwk.ejblogin.CVELogin")));
         if (so == null) {
            this.setUserType(userType);
         } else {
            // A primitive argument goes to the servant directly, needing no copy.
            try {
               ((CVELogin)so.servant).setUserType(userType);
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }
}
