// Stand-in for the identity SDK's component factory.
package com.authreal.component;

public class AuthComponentFactory {
    public static LivingComponent getLivingComponent() {
        return new LivingComponent();
    }

    public static CompareFaceComponent getCompareFaceComponent() {
        return new CompareFaceComponent();
    }
}
