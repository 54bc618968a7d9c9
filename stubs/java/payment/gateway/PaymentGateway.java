// Stand-in for the payment gateway's checkout SDK: every payment is answered as unpaid.
package payment.gateway;

import android.app.Activity;

public class PaymentGateway {

    public interface Callback {
        void onPaid(String paymentId);

        void onUnpaid(String paymentId);
    }

    public static PaymentGateway instance = new PaymentGateway();

    public void pay(Activity activity, String orderId, String amount, Callback callback) {
        callback.onUnpaid(orderId);
    }
}
