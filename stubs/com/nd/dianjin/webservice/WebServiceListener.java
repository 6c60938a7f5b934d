// Stand-in for the Dianjin SDK's answer to a request; code 0 is success.
package com.nd.dianjin.webservice;

public interface WebServiceListener<T> {

    void onResponse(int responseCode, T result);
}
