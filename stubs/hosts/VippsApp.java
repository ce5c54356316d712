// Stand-in for the Vipps app: takes the intent the app opens Vipps with and gives back the redirect Vipps would send to the app.
package hosts;

import android.content.Intent;
import android.net.Uri;

/**
 * Login (OAuth): the launch URL carries redirect_uri and state; an approval comes back as
 * redirect_uri?code=...&state=..., a refusal as redirect_uri?error=access_denied&state=....
 * Payment: the launch URL carries the merchant's return address (fallback, returnUrl,
 * redirect_url or app_callback_uri); Vipps opens it unchanged once the user has approved or
 * refused, and the merchant's server then asks Vipps for the result (approved).
 */
public final class VippsApp {
    private static int codes;
    private static final java.util.Set<String> issued = new java.util.HashSet<>();
    private static final java.util.Set<String> approved = new java.util.HashSet<>();

    private VippsApp() {
    }

    /** The redirect for this launch intent, or null when it is not a Vipps launch this app understands. */
    public static Intent respond(Intent launched, boolean approve) {
        Uri uri = launched == null ? null : launched.getData();
        if (uri == null || uri.isOpaque()) return null;
        Uri back;
        String redirect = uri.getQueryParameter("redirect_uri");
        if (redirect != null) {
            // Any redirect_uri is accepted and followed, where Vipps sends the user back only to a
            // redirect URI registered for the merchant.
            Uri.Builder b = Uri.parse(redirect).buildUpon();
            String state = uri.getQueryParameter("state");
            if (approve) {
                synchronized (VippsApp.class) {
                    String code = "vipps-code-" + (++codes);
                    issued.add(code);
                    b.appendQueryParameter("code", code);
                }
            } else {
                b.appendQueryParameter("error", "access_denied");
            }
            if (state != null) b.appendQueryParameter("state", state);
            back = b.build();
        } else {
            String ret = firstOf(uri, "fallback", "returnUrl", "redirect_url", "app_callback_uri");
            if (ret == null) return null;
            if (approve) {
                synchronized (VippsApp.class) {
                    approved.add(uri.getLastPathSegment());
                }
            }
            back = Uri.parse(ret);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, back);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** What Vipps answers a merchant server exchanging a login code: true once for a code it gave out. */
    public static synchronized boolean redeem(String code) {
        return issued.remove(code);
    }

    /** What Vipps answers a merchant server asking about a payment it opened at .../id: true once the user approved it. */
    public static synchronized boolean approved(String id) {
        return approved.contains(id);
    }

    private static String firstOf(Uri uri, String... names) {
        for (String n : names) {
            String v = uri.getQueryParameter(n);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }
}
