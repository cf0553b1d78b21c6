/* Stand-in for the User Messaging Platform (consent, not served): a consent error. */
package com.google.android.ump;

public class FormError {
}
