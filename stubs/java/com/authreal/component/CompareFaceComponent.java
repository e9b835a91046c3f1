// Stand-in for the identity SDK's face-compare step; there is no service to notify.
package com.authreal.component;

public class CompareFaceComponent {
    public void setNotifyUrl(String url) {
    }
}
