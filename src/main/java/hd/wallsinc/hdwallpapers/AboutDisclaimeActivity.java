/*
 * Shows a fixed privacy-policy text on one screen, with a button that closes it. The text is an
 * inline HTML string that Html.fromHtml converts into styled text for a TextView. initView looks
 * up the two views in the layout named by getLayoutId, and initData then wires the button and
 * fills the text. initData therefore relies on initView having run first. The same HTML literal
 * appears twice, once in each SDK branch, so any wording change must be made in both copies. This
 * screen has no toolbar, and the remaining lifecycle hooks are left empty.
 */
package hd.wallsinc.hdwallpapers;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.jalbevik.base.android.BaseButton;
import com.jalbevik.base.component.BaseActivity;

/**
 * About & Disclaimer screen. Shows the privacy policy text.
 */
public class AboutDisclaimeActivity extends BaseActivity {

    /**
     * Receives the rendered policy text. It is assigned in initView and written once in initData,
     * and no other method reads it back.
     */
    private TextView txtView;
    /**
     * Its only job is to close this screen (see the listener set in initData). Like txtView, it is
     * null until initView has run.
     */
    private BaseButton btnMainFragment;

    /**
     * Both fields are assigned here and only here, so this must run before initData or the
     * listener and setText calls there throw NullPointerException. The Bundle argument is not
     * read.
     */
    @Override
    protected void initView(Bundle bundle) {
        // The assignment has no cast because findViewById is generic. If the view with this ID in
        // the layout is of another type, the mismatch shows up here as a ClassCastException. If
        // the ID is missing from the layout, the result is null and the failure comes later, in
        // initData.
        txtView = findViewById(R.id.txtView);
        btnMainFragment = findViewById(R.id.btnMainFragment);
    }

    /**
     * Wires the close button and then renders the policy into txtView. Each call registers a fresh
     * listener, which replaces any earlier one on the same button, and parses the whole HTML
     * string again. The Bundle argument is not read, so the result is the same on a first start
     * and on a re-creation after a configuration change.
     */
    @Override
    protected void initData(Bundle bundle) {
        // The anonymous listener holds a reference to this activity, and a click runs its onClick
        // on the main thread.
        btnMainFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ending the activity removes it from the back stack, so the user returns to
                // whatever screen started it. If this was the task's only activity, the task ends.
                finish();
            }
        });
        // for Android 7 or above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The two-argument fromHtml exists only from API 24, so older devices must take the
            // else branch, which uses the one-argument form. On older versions that form behaves
            // like FROM_HTML_MODE_LEGACY. COMPACT mode separates block elements such as p, div and
            // li with a single line break, while the legacy form puts a blank line between
            // paragraphs, so older phones show the same text with wider gaps. In both branches,
            // the newlines and indentation inside the Java literal are treated as HTML whitespace
            // and collapsed. Visible line breaks come only from tags such as br, p and div. The
            // class attributes on the div and p tags are ignored by Html's parser. Anchor tags
            // become link spans in the returned text.
            txtView.setText(Html.fromHtml("<div class=\"divider-35\">\n" +
                    "                            <p class=\"step-text\">This page is used to inform our users regarding our policies with the\n" +
                    "                                collection, use, and disclosure of Personal Information if anyone decided to use our\n" +
                    "                                Mobile Apps or its Services.</p>\n" +
                    "                            <p><strong>What information do we collect?</strong></p>\n" +
                    "                            <p><strong>Personal Information:</strong><br>\n" +
                    "                                We do not collect Personal Information. “Personal Information” is information that\n" +
                    "                                identifies you or another person, which may be transmitted or received when you use an\n" +
                    "                                Application, the Services and/or the Site. Personal Information includes your geographic\n" +
                    "                                location information, names, physical addresses, email addresses, telephone, fax, SSN,\n" +
                    "                                information stored within your devices and other information you transmit or receive\n" +
                    "                                using an Application, the Service and/ or the Site which identifies you or another\n" +
                    "                                person.</p>\n" +
                    "                            <p><strong>Non-Personal Information:</strong><br>\n" +
                    "                                We may collect Non-Personal Information about users whenever they interact with our\n" +
                    "                                apps. Non-Personal Information may include the information about your devices, including\n" +
                    "                                the list of installed apps on your devices, and technical information about users means\n" +
                    "                                of connection to our apps, such as the versions of phone model and other similar\n" +
                    "                                information.</p>\n" +
                    "                            <div><strong>When do we collect information?</strong></div>\n" +
                    "                            <div>We collect information from you when you or enter information on our site Or When\n" +
                    "                                Install our Application\n" +
                    "                                <div>\n" +
                    "                                    <p><strong>What do we use your information for?</strong></p>\n" +
                    "                                    <p><strong>Personal Information:</strong><br>\n" +
                    "                                        Since we do not collect Personal Information, we may not use your personal\n" +
                    "                                        information in any way.</p>\n" +
                    "                                    <p><strong>Non- Personal Information:</strong><br>\n" +
                    "                                        We may use Non-Personal Information for any purpose as below:</p>\n" +
                    "                                    <ol>\n" +
                    "                                        <li>personalize user experience,</li>\n" +
                    "                                        <li>improve our Mobile Apps or its services,</li>\n" +
                    "                                        <li>improve user service and respond to queries and emails of our users,</li>\n" +
                    "                                        <li>run and operate our Mobile Apps or its Services.</li>\n" +
                    "                                    </ol>\n" +
                    "\n" +
                    "                                    <p>We do not sell, trade, or otherwise transfer to outside parties your personally\n" +
                    "                                        identifiable information. However, Non-personal information collected may used\n" +
                    "                                        only to identify potential cases of abuse.</p>\n" +
                    "\n" +
                    "                                    <p><strong>Third Party</strong></p>\n" +
                    "                                    <p>In general, the Applications, uses Google Admob SDK. This is for collecting\n" +
                    "                                        information for serving advertisements through out the application. The Site may\n" +
                    "                                        also carry advertisements from other companies. When you click on links of third\n" +
                    "                                        parties in an Application, the Services or the Site, you may leave the\n" +
                    "                                        Application, the Services or the Site. We do not collect your information on and\n" +
                    "                                        through and This Policy does not address, and we are not responsible for, the\n" +
                    "                                        privacy practices of Web sites operated by third parties, whether they are\n" +
                    "                                        linked to or otherwise accessible from an Application, the Services or the Site.\n" +
                    "                                        The inclusion of a link or accessibility of third party Websites does not imply\n" +
                    "                                        endorsement of such third party Website by us.</p>\n" +
                    "\n" +
                    "                                    <p>The information that you transfer and share through the Application, the Services\n" +
                    "                                        and/or the Site may be intercepted, collected, used and disclosed by third\n" +
                    "                                        parties. We are not responsible for any interception, collection, use and\n" +
                    "                                        disclosure of your information by any third party. Please choose other ways to\n" +
                    "                                        transfer and share if you have higher security requirements.</p>\n" +
                    "\n" +
                    "                                    <p><strong>Google</strong></p>\n" +
                    "                                    <p>We use <strong>Google AdMob</strong> for Advertising on our Mobile Apps.</p>\n" +
                    "\n" +
                    "                                    <p>Google's advertising requirements can be summed up by Google's Advertising\n" +
                    "                                        Principles. They are put in place to provide a positive experience for users.\n" +
                    "                                        Learn more about Google advertising at <a href=\"https://www.google.com/policies/technologies/ads/\">here.</a></p>\n" +
                    "\n" +
                    "                                    <p>Link to privacy policy of third party service providers used by the app</p>\n" +
                    "                                    <ul>\n" +
                    "                                        <li><a href=\"https://www.google.com/policies/privacy/\" target=\"_blank\">Google\n" +
                    "                                                Play Services</a></li>\n" +
                    "                                        <li><a href=\"https://support.google.com/admob/answer/6128543?hl=en\" target=\"_blank\">AdMob</a></li>\n" +
                    "                                </div>\n" +
                    "                                <p><strong>Log Data</strong></p>\n" +
                    "\n" +
                    "\n" +
                    "                                <strong>Permissions we us</strong>\n" +
                    "                                <p>We use the following Permissions while using the application. All such permissions\n" +
                    "                                    are for improving the application. Please read why these permissions are required in\n" +
                    "                                    this application.</p>\n" +
                    "                                <p><strong>Storage Permission:-</strong> This is for storing and deleting the files made\n" +
                    "                                    using Wallpaper App.</p>\n" +
                    "                                <p><strong>Photos / Media / Files:-</strong> For saving the wallpaper, set the\n" +
                    "                                    background as wallpaper, sharing the DP images etc.</p>\n" +
                    "                                <p><strong>Internet Colection:- </strong>This is for getting the files from Internet.\n" +
                    "                                </p>\n" +
                    "                                <p><strong>Links to Other Sites</strong></p>\n" +
                    "                                <p>Our Mobile Apps may contain links to other sites. If you click on a third-party link,\n" +
                    "                                    you will be directed to that site. Note that these external sites are not operated\n" +
                    "                                    by us. Therefore, we strongly advise you to review the Privacy Policy of these\n" +
                    "                                    websites. We have no control over and assume no responsibility for the content,\n" +
                    "                                    privacy policies, or practices of any third-party sites or services.</p>\n" +
                    "\n" +
                    "\n" +
                    "                                <p><strong>Information security</strong></p>\n" +
                    "                                <p>The security of your Personal Information is important to us, but remember that no\n" +
                    "                                    method of transmission over the Internet, or method of electronic storage is 100%\n" +
                    "                                    secure. While we strive to use commercially acceptable means to protect your\n" +
                    "                                    Personal Information, we cannot guarantee its absolute security.</p>\n" +
                    "\n" +
                    "\n" +
                    "                                <p><strong>Changes and amendments</strong></p>\n" +
                    "                                <p>We reserve the right to modify this privacy policy relating to our Mobile Apps or its\n" +
                    "                                    Services at any time, effective upon posting of an updated version of this privacy\n" +
                    "                                    policy on the Website. When we do we will revise the updated date at the top of this\n" +
                    "                                    page.</p>\n" +
                    "\n" +
                    "\n" +
                    "                                <p><strong>Acceptance of this policy</strong></p>\n" +
                    "                                <p>You acknowledge that you have read this Policy and agree to all its terms and\n" +
                    "                                    conditions. By using our Mobile Apps or its Services you agree to be bound by this\n" +
                    "                                    Policy. If you do not agree to abide by the terms of this Policy, you are not\n" +
                    "                                    authorized to use or access our Mobile Apps or its Services.</p>\n" +
                    "\n" +
                    "\n" +
                    "                                <p><strong>Contacting Us</strong></p>\n" +
                    "                                <p>If you have any questions about this Policy, please email us on <a href=\"mailto:contact@mail.example\">contact@mail.example</a></p>\n" +
                    "                            </div>\n" +
                    "\n" +
                    "\n" +
                    "                        </div>", Html.FROM_HTML_MODE_COMPACT));
        } else {
            // for phones running an SDK before Android 7
            txtView.setText(Html.fromHtml("<div class=\"divider-35\">\n" +
                    "                            <p class=\"step-text\">This page is used to inform our users regarding our policies with the\n" +
                    "                                collection, use, and disclosure of Personal Information if anyone decided to use our\n" +
                    "                                Mobile Apps or its Services.</p>\n" +
                    "                            <p><strong>What information do we collect?</strong></p>\n" +
                    "                            <p><strong>Personal Information:</strong><br>\n" +
                    "                                We do not collect Personal Information. “Personal Information” is information that\n" +
                    "                                identifies you or another person, which may be transmitted or received when you use an\n" +
                    "                                Application, the Services and/or the Site. Personal Information includes your geographic\n" +
                    "                                location information, names, physical addresses, email addresses, telephone, fax, SSN,\n" +
                    "                                information stored within your devices and other information you transmit or receive\n" +
                    "                                using an Application, the Service and/ or the Site which identifies you or another\n" +
                    "                                person.</p>\n" +
                    "                            <p><strong>Non-Personal Information:</strong><br>\n" +
                    "                                We may collect Non-Personal Information about users whenever they interact with our\n" +
                    "                                apps. Non-Personal Information may include the information about your devices, including\n" +
                    "                                the list of installed apps on your devices, and technical information about users means\n" +
                    "                                of connection to our apps, such as the versions of phone model and other similar\n" +
                    "                                information.</p>\n" +
                    "                            <div><strong>When do we collect information?</strong></div>\n" +
                    "                            <div>We collect information from you when you or enter information on our site Or When\n" +
                    "                                Install our Application\n" +
                    "                                <div>\n" +
                    "                                    <p><strong>What do we use your information for?</strong></p>\n" +
                    "                                    <p><strong>Personal Information:</strong><br>\n" +
                    "                                        Since we do not collect Personal Information, we may not use your personal\n" +
                    "                                        information in any way.</p>\n" +
                    "                                    <p><strong>Non- Personal Information:</strong><br>\n" +
                    "                                        We may use Non-Personal Information for any purpose as below:</p>\n" +
                    "                                    <ol>\n" +
                    "                                        <li>personalize user experience,</li>\n" +
                    "                                        <li>improve our Mobile Apps or its services,</li>\n" +
                    "                                        <li>improve user service and respond to queries and emails of our users,</li>\n" +
                    "                                        <li>run and operate our Mobile Apps or its Services.</li>\n" +
                    "                                    </ol>\n" +
                    "\n" +
                    "                                    <p>We do not sell, trade, or otherwise transfer to outside parties your personally\n" +
                    "                                        identifiable information. However, Non-personal information collected may used\n" +
                    "                                        only to identify potential cases of abuse.</p>\n" +
                    "\n" +
                    "                                    <p><strong>Third Party</strong></p>\n" +
                    "                                    <p>In general, the Applications, uses Google Admob SDK. This is for collecting\n" +
                    "                                        information for serving advertisements through out the application. The Site may\n" +
                    "                                        also carry advertisements from other companies. When you click on links of third\n" +
                    "                                        parties in an Application, the Services or the Site, you may leave the\n" +
                    "                                        Application, the Services or the Site. We do not collect your information on and\n" +
                    "                                        through and This Policy does not address, and we are not responsible for, the\n" +
                    "                                        privacy practices of Web sites operated by third parties, whether they are\n" +
                    "                                        linked to or otherwise accessible from an Application, the Services or the Site.\n" +
                    "                                        The inclusion of a link or accessibility of third party Websites does not imply\n" +
                    "                                        endorsement of such third party Website by us.</p>\n" +
                    "\n" +
                    "                                    <p>The information that you transfer and share through the Application, the Services\n" +
                    "                                        and/or the Site may be intercepted, collected, used and disclosed by third\n" +
                    "                                        parties. We are not responsible for any interception, collection, use and\n" +
                    "                                        disclosure of your information by any third party. Please choose other ways to\n" +
                    "                                        transfer and share if you have higher security requirements.</p>\n" +
                    "\n" +
                    "                                    <p><strong>Google</strong></p>\n" +
                    "                                    <p>We use <strong>Google AdMob</strong> for Advertising on our Mobile Apps.</p>\n" +
                    "\n" +
                    "                                    <p>Google's advertising requirements can be summed up by Google's Advertising\n" +
                    "                                        Principles. They are put in place to provide a positive experience for users.\n" +
                    "                                        Learn more about Google advertising at <a href=\"https://www.google.com/policies/technologies/ads/\">here.</a></p>\n" +
                    "\n" +
                    "                                    <p>Link to privacy policy of third party service providers used by the app</p>\n" +
                    "                                    <ul>\n" +
                    "                                        <li><a href=\"https://www.google.com/policies/privacy/\" target=\"_blank\">Google\n" +
                    "                                                Play Services</a></li>\n" +
                    "                                        <li><a href=\"https://support.google.com/admob/answer/6128543?hl=en\" target=\"_blank\">AdMob</a></li>\n" +
                    "                                </div>\n" +
                    "                                <p><strong>Log Data</strong></p>\n" +
                    "\n" +
                    "\n" +
                    "                                <strong>Permissions we us</strong>\n" +
                    "                                <p>We use the following Permissions while using the application. All such permissions\n" +
                    "                                    are for improving the application. Please read why these permissions are required in\n" +
                    "                                    this application.</p>\n" +
                    "                                <p><strong>Storage Permission:-</strong> This is for storing and deleting the files made\n" +
                    "                                    using Wallpaper App.</p>\n" +
                    "                                <p><strong>Photos / Media / Files:-</strong> For saving the wallpaper, set the\n" +
                    "                                    background as wallpaper, sharing the DP images etc.</p>\n" +
                    "                                <p><strong>Internet Colection:- </strong>This is for getting the files from Internet.\n" +
                    "                                </p>\n" +
                    "                                <p><strong>Links to Other Sites</strong></p>\n" +
                    "                                <p>Our Mobile Apps may contain links to other sites. If you click on a third-party link,\n" +
                    "                                    you will be directed to that site. Note that these external sites are not operated\n" +
                    "                                    by us. Therefore, we strongly advise you to review the Privacy Policy of these\n" +
                    "                                    websites. We have no control over and assume no responsibility for the content,\n" +
                    "                                    privacy policies, or practices of any third-party sites or services.</p>\n" +
                    "\n" +
                    "\n" +
                    "                                <p><strong>Information security</strong></p>\n" +
                    "                                <p>The security of your Personal Information is important to us, but remember that no\n" +
                    "                                    method of transmission over the Internet, or method of electronic storage is 100%\n" +
                    "                                    secure. While we strive to use commercially acceptable means to protect your\n" +
                    "                                    Personal Information, we cannot guarantee its absolute security.</p>\n" +
                    "\n" +
                    "\n" +
                    "                                <p><strong>Changes and amendments</strong></p>\n" +
                    "                                <p>We reserve the right to modify this privacy policy relating to our Mobile Apps or its\n" +
                    "                                    Services at any time, effective upon posting of an updated version of this privacy\n" +
                    "                                    policy on the Website. When we do we will revise the updated date at the top of this\n" +
                    "                                    page.</p>\n" +
                    "\n" +
                    "\n" +
                    "                                <p><strong>Acceptance of this policy</strong></p>\n" +
                    "                                <p>You acknowledge that you have read this Policy and agree to all its terms and\n" +
                    "                                    conditions. By using our Mobile Apps or its Services you agree to be bound by this\n" +
                    "                                    Policy. If you do not agree to abide by the terms of this Policy, you are not\n" +
                    "                                    authorized to use or access our Mobile Apps or its Services.</p>\n" +
                    "\n" +
                    "\n" +
                    "                                <p><strong>Contacting Us</strong></p>\n" +
                    "                                <p>If you have any questions about this Policy, please email us on <a href=\"mailto:contact@mail.example\">contact@mail.example</a></p>\n" +
                    "                            </div>\n" +
                    "\n" +
                    "\n" +
                    "                        </div>"));
        }


    }

    /**
     * The layout named here must contain views with the IDs txtView and btnMainFragment, which
     * initView looks up.
     */
    @Override
    public int getLayoutId() {
        // A wrong or renamed layout makes the lookups in initView return null, not fail at this
        // line.
        return R.layout.activity_about_disclaime;
    }

    /**
     * Reports the ID of a toolbar view; this screen has none.
     */
    @Override
    public int getToolbarId() {
        // Zero is never a valid generated Android resource ID, so this value cannot match any view
        // in the layout.
        return 0;
    }

    /**
     * Left empty because getToolbarId reports no toolbar, so there is nothing to configure.
     */
    @Override
    protected void initToolbar() {

    }

    /**
     * No extra work is needed once creation finishes; all setup happens in initView and initData.
     */
    @Override
    protected void onCreateFinish(Bundle savedInstanceState) {

    }
}
