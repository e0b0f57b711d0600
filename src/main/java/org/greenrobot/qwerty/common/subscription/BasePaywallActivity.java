package org.greenrobot.qwerty.common.subscription;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity for paywall screens.
 */
public abstract class BasePaywallActivity extends AppCompatActivity {
}
