/*
 * Calls a SOAP 1.1 web service through ksoap2 for four operations on accounts, charged users and
 * charge orders, each offered as a blocking call and as an Android AsyncTask wrapper. Each
 * blocking call hands an IWcfMethod to execute, which builds a transport from url and timeOut,
 * lets the method build the request envelope and sends it with httpHeaders. It logs the dumps when
 * enableLogging is set, then either throws an exception built from a SOAP fault or passes the
 * response body to ProcessResult, which pulls the typed value out through getResult. The async
 * wrappers run the blocking call off the UI thread and report start and completion to the optional
 * IServiceEvents callback.
 */
package com.dranodor.pay.service;

import android.os.AsyncTask;
import android.util.Log;

import com.dranodor.pay.bean.SmkChargeOrderInfo;
import com.dranodor.pay.bean.SmkChargedUser;
import com.dranodor.pay.bean.SmkNewOrder;
import com.dranodor.pay.bean.SmkOrderChargeIn;
import com.dranodor.pay.bean.SmkSource;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.HttpsTransportSE;
import org.ksoap2.transport.Transport;
import org.kxml2.kdom.Element;

public class ServiceBinding {

    /**
     * Default endpoint built from Helper.GATEWAY_URL; the constructors that take a url replace it,
     * and createTransport parses it again on every call.
     */
    String url = Helper.GATEWAY_URL + "/UnifiedBusinessGateway/SmsSenderService";
    /**
     * The query operations use NAMESPACE_QUERY and the order operations use NAMESPACE_UPDATE; both
     * hold the same string, so the request element namespace is identical either way.
     */
    String NAMESPACE_QUERY = "http://pay.service.ubg.gateways.smk.com/";
    String NAMESPACE_UPDATE = "http://pay.service.ubg.gateways.smk.com/";
    /**
     * Passed to the ksoap2 transport as its timeout in milliseconds, so 60000 is one minute.
     */
    int timeOut = 60000;
	/**
	 * May be null, for example after the no-argument constructor; the AsyncTask hooks check it
	 * before each call, so nothing is reported then.
	 */
	IServiceEvents callback;

    /**
     * Splits one operation into two steps that execute calls in order: build the request envelope
     * before sending, then read the typed result only when the response is not a fault.
     */
    interface IWcfMethod {
        ExtendedSoapEnvelope CreateSoapEnvelope() throws Exception;
        Object ProcessResult(ExtendedSoapEnvelope envelope, Object target) throws Exception;
	}

	/**
	 * Copied to transport.debug on every execute; when true, the raw request and response dumps
	 * are written to the Android log at info level.
	 */
	public boolean enableLogging;
	public  ServiceBinding()
	{
	}	
	
    public  ServiceBinding(IServiceEvents callback)
    {
	    this.callback = callback;
	 }
	
    public  ServiceBinding(IServiceEvents callback, String url)
    {
	    this.callback = callback;
	    this.url = url;
    }
	    
    public  ServiceBinding(IServiceEvents callback, String url, int timeOut)
    {
	    this.callback = callback;
	    this.url = url;
	    this.timeOut = timeOut;
    }
	    
    /**
     * Sent with every request through sendRequest; nothing in this class sets it, so it stays null
     * unless a caller assigns it.
     */
    public List<HeaderProperty> httpHeaders;
    	    
	 protected  Transport createTransport()
	 {
		 Transport ret = null; 
		 try
		 {
			 URI uri = new URI(url);
			 if (uri.getScheme().equalsIgnoreCase("https"))
			 {
				 int port = uri.getPort()>0?uri.getPort():443;
				 ret = new HttpsTransportSE(uri.getHost(), port, uri.getPath(), timeOut);
			 }
			 else
			 {
				 ret = new HttpTransportSE(url, timeOut); 
			 }
		 }
		 catch (URISyntaxException e) {
         }

	     return ret;
     }

	 protected ExtendedSoapEnvelope createEnvelope()
     {
		 // SOAP 1.1
		 return new ExtendedSoapEnvelope(110);
     }

	 /**
	  * Returns the response header list from transport.call; execute ignores it and reads the
	  * parsed body from envelope.bodyIn instead.
	  */
	 protected List sendRequest(String action, ExtendedSoapEnvelope envelope, Transport transport ) throws Exception
     {
		 return transport.call(action, envelope, httpHeaders);
     }

	 /**
	  * Looks for the value named name in three places: a primitive whose own name matches; a child
	  * property of that name on a SoapObject (a null child gives null); or the SoapObject itself
	  * when its own name matches. The match is converted into instance through envelope.get;
	  * anything else gives null. Example: getSmkChargedUser passes "smkChargedUser", so a body
	  * holding that child is converted from the child.
	  */
	 Object getResult(Class instance, Object source, String name, ExtendedSoapEnvelope envelope) throws Exception
     {
         if (source instanceof SoapPrimitive)
         {
				 SoapPrimitive soap = (SoapPrimitive) source;
	             if (soap.getName().equals(name))
	             {
	                Object instanceResult = envelope.get(source, instance);

	                return instanceResult;
	             }
         }
         else
         {
             // Any source that is not a SoapPrimitive is cast to SoapObject; another type throws
             // ClassCastException.
             SoapObject soap = (SoapObject)source;
             if (soap.hasProperty(name))
             {
                 Object child = soap.getProperty(name);
                 if (child == null)
                     return null;
                 Object instanceResult = envelope.get(child, instance);
                 return instanceResult;
             }
             else if (soap.getName().equals(name))
             {
                 Object instanceResult = envelope.get(source, instance);
                 return instanceResult;
             }
         }
         return null;
     }

	 protected Object execute(	IWcfMethod wcfMethod,
	                                    String action)throws Exception
		{
		 Transport transport = createTransport();
		 
		 // Must be set before the call so the transport records requestDump and responseDump for
		 // the logging below.
		 transport.debug = enableLogging;

		 // Built outside the try, so a failure while building the envelope propagates without any
		 // dump being logged.
		 ExtendedSoapEnvelope envelope = wcfMethod.CreateSoapEnvelope();
		 try
		 {
			 // The finally block logs the dumps whether the call succeeds or throws, so a failed
			 // request can still be inspected.
			 sendRequest(action, envelope, transport);
	     }
	     finally
	     {
	    	 if (transport.debug)
	    	 {
	                if (transport.requestDump != null)
	 	                Log.i("requestDump", transport.requestDump);
	                if (transport.responseDump != null)
	 	                Log.i("responseDump", transport.responseDump);
	     	 }
	     }
	
			// After a successful call bodyIn holds either the parsed response body or a SoapFault.
			final Object resultData = envelope.bodyIn;
			
			if (resultData instanceof SoapFault)
			{	
				// A fault never reaches ProcessResult; it is turned into an exception and thrown
				// to the caller.
				throw convertToException((SoapFault)resultData, envelope);
			}
			else
			{
				return wcfMethod.ProcessResult(envelope, resultData) ;
			}
		}
	 
	 /**
	  * Creates the task and starts it at once with execute(), so the returned task is already
	  * running. doInBackground never throws: any exception from the operation is stored in
	  * OperationResult.Exception, so callbacks must check that field before reading Result. Tag is
	  * never set here.
	  */
	 protected  <T> AsyncTask<Void, Void, OperationResult<T>>  executeAsync(final Functions.IFunc<T> action, final String methodName) 
	{
		 
		 return new AsyncTask<Void, Void, OperationResult<T>>()
	        {

	            protected OperationResult<T> doInBackground(Void... params) {
	                OperationResult<T> opResult = new OperationResult<T>();
	                opResult.MethodName = methodName;
	                try
	                {
	                	opResult.Result = action.Func();
	                }
	                catch (Exception e)
	                {
	                	opResult.Exception = e;
	                }
	                
	                return opResult;
	            }

	 	        // Runs on the UI thread before the background work starts.
	 	        protected void onPreExecute()
	 	        {
	 	        	if (callback != null)
			    		callback.Starting();
	 	        }

	 	        // No progress is ever published, so this hook stays empty.
	 	        protected void onProgressUpdate(Void... values) 
	 	        {
	 	        }
	 	        
	 	        // Runs on the UI thread and hands over the whole OperationResult, whether it holds
	 	        // a result or an exception.
	 	        protected void onPostExecute(OperationResult<T> result) 
	 	        {
	 	        	if (callback != null)
			    		callback.Completed(result);
	 	        }
			}.execute();
	 }

	
	 /**
	  * Only the first child of the fault detail is examined; if the envelope's GetExceptionDetail
	  * turns it into an object named UBGServiceException, its fields are returned as that type. An
	  * empty detail, another name, or any exception during parsing (printed, not rethrown) falls
	  * back to a plain Exception carrying faultstring.
	  */
	 Exception convertToException(SoapFault soapFault, ExtendedSoapEnvelope envelop)
	 {
		 if (soapFault.detail!=null && soapFault.detail.getChildCount() > 0)
		 {
             Element detail = (Element)soapFault.detail.getChild(0);
             try{
            	 SoapObject source = envelop.GetExceptionDetail(detail);
            	 if (source.getName().equals("UBGServiceException"))
            		 return new UBGServiceException(source, envelop);
             }
			 catch (Exception ce)
			 {
				 ce.printStackTrace();
			 }
         }	
		 return new Exception(soapFault.faultstring);
	 }

	// op:getAccountOrCardAsync OperationResult<AccountOrCardByUserIdResponse>
	
	public AsyncTask<Void, Void, OperationResult<AccountOrCardByUserIdResponse>> getAccountOrCardAsync(final SmkSource source, final String userId){
		// The label "getAccountOrCardAsync" ends up in OperationResult.MethodName, so one shared
		// callback can tell the operations apart.
		return executeAsync(new Functions.IFunc<AccountOrCardByUserIdResponse>() {
	            public AccountOrCardByUserIdResponse Func() throws Exception {
	                return getAccountOrCardByUserId(source,userId);
	            }
	        }, "getAccountOrCardAsync");
	 }

	// op:getSmkChargedUserAsync OperationResult<SmkChargedUser>
	
	public AsyncTask<Void, Void, OperationResult<SmkChargedUser>> getSmkChargedUserAsync(final SmkSource source, final String accountOrCard){
		// Labelled "getSmkChargedUserAsync" in the delivered OperationResult.
		return executeAsync(new Functions.IFunc<SmkChargedUser>() {
	            public SmkChargedUser Func() throws Exception {
	                return getSmkChargedUser(source,accountOrCard);
	            }
	        }, "getSmkChargedUserAsync");
	 }
	// op:addSmkChargedOrderAsync OperationResult<SmkNewOrder>
	
	public AsyncTask<Void, Void, OperationResult<SmkNewOrder>> addSmkChargedOrderAsync(final SmkSource source, final SmkOrderChargeIn ci){
		// Labelled "addSmkChargedOrderAsync" while the blocking method it runs is
		// addSmkChargeOrder.
		return executeAsync(new Functions.IFunc<SmkNewOrder>() {
	            public SmkNewOrder Func() throws Exception {
	                return addSmkChargeOrder(source,ci);
	            }
	        }, "addSmkChargedOrderAsync");
	 }
	// op:getSmkChargeOrderInfoAsync OperationResult<SmkChargeOrderInfo>
	
	public AsyncTask<Void, Void, OperationResult<SmkChargeOrderInfo>> getSmkChargeOrderInfoAsync(final SmkSource source, final String orderId){
		// Labelled "getSmkChargeOrderInfoAsync" in the delivered OperationResult.
		return executeAsync(new Functions.IFunc<SmkChargeOrderInfo>() {
	            public SmkChargeOrderInfo Func() throws Exception {
	                return getSmkChargeOrderInfo(source,orderId);
	            }
	        }, "getSmkChargeOrderInfoAsync");
	 }

	// op:getAccountOrCardByUserId  AccountOrCardByUserIdResponse
	public  AccountOrCardByUserIdResponse getAccountOrCardByUserId(final SmkSource source, final String userId)throws Exception
     {
		// Every operation is sent with an empty SOAPAction string.
		return (AccountOrCardByUserIdResponse)execute(new IWcfMethod()
		{
			 public ExtendedSoapEnvelope CreateSoapEnvelope() throws Exception
			 {
				 ExtendedSoapEnvelope envelope = createEnvelope();
				 // Maps the "source" type name in the empty namespace to SmkSource for this
				 // envelope.
				 envelope.addMapping("", "source", (new  SmkSource()).getClass());
				 SoapObject request = new SoapObject(NAMESPACE_QUERY,"getAccountOrCardByUserId");
				 // The request is attached before its properties are added; this works because the
				 // envelope keeps the same object that is filled in below.
				 envelope.setOutputSoapObject(request);
				 PropertyInfo sourcePI = new PropertyInfo();
				 sourcePI.namespace = "";
				 sourcePI.name = "source";
				 sourcePI.type = SmkSource.class; 
				 // A null argument becomes SoapPrimitive.NullSkip, which ksoap2 leaves out of the
				 // request instead of writing an element for it.
				 sourcePI.setValue(source==null?SoapPrimitive.NullSkip:source);
				 request.addProperty(sourcePI);
				 PropertyInfo userIdPI = new PropertyInfo();
				 userIdPI.namespace = "";
				 userIdPI.name = "userId";
				 userIdPI.type = PropertyInfo.STRING_CLASS;
				 userIdPI.setValue(userId==null?SoapPrimitive.NullSkip:userId);
				 request.addProperty(userIdPI);
				 return envelope;
			 }

		     public Object ProcessResult(ExtendedSoapEnvelope envelope, Object target) throws Exception
		     {
		         Object obj = target;
		         // Returns null when the body has no element named
		         // getAccountOrCardByUserIdResponse.
		         return (AccountOrCardByUserIdResponse)getResult( AccountOrCardByUserIdResponse .class, obj, "getAccountOrCardByUserIdResponse", envelope);
		     }
		},"");}

	 // op:getSmkChargedUser  SmkChargedUser
	public  SmkChargedUser getSmkChargedUser(final SmkSource source, final String accountOrCard)throws Exception
      {
		return (SmkChargedUser)execute(new IWcfMethod()
		{
			 public ExtendedSoapEnvelope CreateSoapEnvelope() throws Exception
			 {
				 ExtendedSoapEnvelope envelope = createEnvelope();
				 envelope.addMapping("", "source", (new  SmkSource()).getClass());
				 SoapObject request = new SoapObject(NAMESPACE_QUERY,"getSmkChargedUser");
				 envelope.setOutputSoapObject(request);
				 PropertyInfo sourcePI = new PropertyInfo();
				 sourcePI.namespace = "";
				 sourcePI.name = "source";
				 sourcePI.type = SmkSource.class; 
				 sourcePI.setValue(source==null?SoapPrimitive.NullSkip:source);
				 request.addProperty(sourcePI);
				 PropertyInfo accountOrCardPI = new PropertyInfo();
				 accountOrCardPI.namespace = "";
				 accountOrCardPI.name = "accountOrCard";
				 accountOrCardPI.type = PropertyInfo.STRING_CLASS;
				 accountOrCardPI.setValue(accountOrCard==null?SoapPrimitive.NullSkip:accountOrCard);
				 request.addProperty(accountOrCardPI);
				 return envelope;
			 }

		     public Object ProcessResult(ExtendedSoapEnvelope envelope, Object target) throws Exception
		     {
		         Object obj = target;
		         // The result is read from the element named "smkChargedUser".
		         return (SmkChargedUser)getResult( SmkChargedUser .class, obj, "smkChargedUser", envelope);
		     }
		},"");}

	 // op:addSmkChargeOrder  SmkNewOrder
	public  SmkNewOrder addSmkChargeOrder(final SmkSource source, final SmkOrderChargeIn ci)throws Exception
      {
		return (SmkNewOrder)execute(new IWcfMethod()
		{
			 public ExtendedSoapEnvelope CreateSoapEnvelope() throws Exception
			 {
				 ExtendedSoapEnvelope envelope = createEnvelope();
				 envelope.addMapping("", "source", (new  SmkSource()).getClass());
				 // This order operation builds its request in NAMESPACE_UPDATE.
				 SoapObject request = new SoapObject(NAMESPACE_UPDATE,"addSmkChargeOrder");
				 envelope.setOutputSoapObject(request);
				 PropertyInfo sourcePI = new PropertyInfo();
				 sourcePI.namespace = "";
				 sourcePI.name = "source";
				 sourcePI.type = SmkSource.class; 
				 sourcePI.setValue(source==null?SoapPrimitive.NullSkip:source);
				 request.addProperty(sourcePI);
				 PropertyInfo ciPI = new PropertyInfo();
				 ciPI.namespace = "";
				 // The argument ci is sent under the element name smkChargeOrderInfo.
				 ciPI.name = "smkChargeOrderInfo";
				 ciPI.type = SmkOrderChargeIn.class;
				 ciPI.setValue(ci==null?SoapPrimitive.NullSkip:ci);
				 request.addProperty(ciPI);
				 return envelope;
			 }

		     public Object ProcessResult(ExtendedSoapEnvelope envelope, Object target) throws Exception
		     {
		         Object obj = target;
		         // The result is read from the element named "newOrder".
		         return (SmkNewOrder)getResult( SmkNewOrder .class, obj, "newOrder", envelope);
		     }
		},"");}

	 // op:getSmkChargeOrderInfo  SmkChargeOrderInfo
	public  SmkChargeOrderInfo getSmkChargeOrderInfo(final SmkSource source, final String orderId)throws Exception
     {
		return (SmkChargeOrderInfo)execute(new IWcfMethod()
		{
			 public ExtendedSoapEnvelope CreateSoapEnvelope() throws Exception
			 {
				 ExtendedSoapEnvelope envelope = createEnvelope();
				 envelope.addMapping("", "source", (new  SmkSource()).getClass());
				 SoapObject request = new SoapObject(NAMESPACE_UPDATE,"getSmkChargeOrderInfo");
				 envelope.setOutputSoapObject(request);
				 PropertyInfo sourcePI = new PropertyInfo();
				 sourcePI.namespace = "";
				 sourcePI.name = "source";
				 sourcePI.type = SmkSource.class; 
				 sourcePI.setValue(source==null?SoapPrimitive.NullSkip:source);
				 request.addProperty(sourcePI);
				 PropertyInfo orderIdPI = new PropertyInfo();
				 orderIdPI.namespace = "";
				 orderIdPI.name = "orderId";
				 orderIdPI.type = PropertyInfo.STRING_CLASS;
				 orderIdPI.setValue(orderId==null?SoapPrimitive.NullSkip:orderId);
				 request.addProperty(orderIdPI);
				 return envelope;
			 }

		     public Object ProcessResult(ExtendedSoapEnvelope envelope, Object target) throws Exception
		     {
		         Object obj = target;
		         // The result is read from the element named "wasuChargeOrderInfo"; any other name
		         // gives null.
		         return (SmkChargeOrderInfo)getResult( SmkChargeOrderInfo .class, obj, "wasuChargeOrderInfo", envelope);
		     }
		},"");}

}
