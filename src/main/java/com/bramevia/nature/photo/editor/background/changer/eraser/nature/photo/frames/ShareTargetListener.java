/*
 * Runs a share action or the next animation when an animation on the sharing screen ends, with the
 * mode fixed at construction choosing which. Most modes check that a target package is installed,
 * or else show a long not-installed toast. They then grant read and write access on the activity's
 * imageUri to every activity answering a SEND intent and send the image as image/jpeg to that
 * package, through a chooser in all but one mode. Mode 2 runs a share task on the RxJava io
 * scheduler and delivers its result on the main thread. Modes 3 and 4 start another of the
 * activity's animations, and mode 7 hands the work to a static helper on the activity.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.animation.Animation;
import android.widget.Toast;

import java.util.List;

/**
 * Holds only the mode and the Sharing_act. The activity supplies imageUri, animatedView, the two
 * animations and the install-check and share helpers.
 */
public final class ShareTargetListener implements Animation.AnimationListener
{
    /**
     * Chooses the branch in onAnimationEnd. Values 0 to 8 have their own cases, and any other
     * value takes the last branch.
     */
    public final int mode;
    public final Sharing_act activity;

    /**
     * Stores both values and nothing more. No work happens until an animation using this listener
     * ends.
     */
    public ShareTargetListener(Sharing_act sharing_act, int i) {
        this. mode = i;
        this. activity = sharing_act;
    }

    private final void animationStepFive(Animation animation){

    }
    private final void animationStepTwelve(Animation animation){

    }
    private final void animationStepThirteen(Animation animation){

    }
    private final void animationStepFour(Animation animation){

    }

    private final void animationStepOne(Animation animation){

    }
    private final void animationStepSix(Animation animation){

    }
    private final void animationStepSeven(Animation animation){

    }
    private final void animationStepFourteen(Animation animation){

    }
    private final void animationStepFifteen(Animation animation){

    }
    private final void animationStepSixteen(Animation animation){

    }
    private final void animationStepSeventeen(Animation animation){

    }
    private final void animationStepEighteen(Animation animation){

    }
    private final void animationStepNineteen(Animation animation){

    }
    private final void animationStepEleven(Animation animation){

    }
    private final void animationStepTen(Animation animation){

    }

    private final void animationStepThree(Animation animation){

    }
    private final void animationStepNine(Animation animation){

    }
    private final void animationStepTwo(Animation animation){

    }
    private final void animationStepEight(Animation animation)
    {


    }
    private final void animationStepTwenty(Animation animation){

    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intent intent;
        List<ResolveInfo> resInfoList;
        int i ;
        // mode is final and read once per end event, so each instance always takes the same
        // branch.
        int modeValue = this. mode;
        Sharing_act sharing_act = this. activity;
        int selectedMode = modeValue;

        switch (selectedMode)
        {
            case 0:
                try
                {
                    // Every share case starts with isAppInstalled for its package. A missing
                    // package produces a long toast with the case's own string resource, and no
                    // intent is built.
                    if (Sharing_act.isAppInstalled(sharing_act, "com.snapchat.android"))
                    {
                        try
                        {
                            intent = new Intent("android.intent.action.SEND");
                            // The query runs on a bare SEND intent before the type or package is
                            // set. Every activity it returns gets read and write permission on
                            // imageUri, not only the target package.
                            resInfoList = sharing_act.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                            for (i = 0; i < resInfoList.size(); i++)
                            {
                                String pkgName = resInfoList.get(i).activityInfo.packageName;
                                sharing_act.grantUriPermission(pkgName, sharing_act.imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            }
                            intent.putExtra("android.intent.extra.STREAM", sharing_act.imageUri);
                            // The stream, type and package are added after the grants. setPackage
                            // limits the resolved targets to that one package, and the intent is
                            // wrapped in a chooser titled Share Image.
                            intent.setType("image/jpeg");
                            intent.setPackage("com.snapchat.android");
                            sharing_act.startActivity(Intent.createChooser(intent, "Share Image"));
                        } catch (Exception exception) {

                        }
                    }
                    else
                    {
                        Toast.makeText(sharing_act.getApplicationContext(), sharing_act.getResources().getString (R.string.snapchatnotinstalled)
                                , Toast.LENGTH_LONG).show();

                    }
                } catch (Exception exception) {
                    // Only exceptions from the install check or the toast reach this catch.
                    // Anything thrown inside the inner try is caught there and goes no further.
                    exception.printStackTrace();
                }
                break;

            case 1:
                try
                {
                    // Mode 1 repeats mode 0 with a different package and toast string.
                    if (Sharing_act.isAppInstalled(sharing_act, "com.google.android.apps.docs"))
                    {
                        try
                        {
                            intent = new Intent("android.intent.action.SEND");
                            resInfoList = sharing_act.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                            for (i = 0; i < resInfoList.size(); i++)
                            {
                                String pkgName = resInfoList.get(i). activityInfo.packageName;
                                sharing_act.grantUriPermission(pkgName,sharing_act. imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            }
                            intent.putExtra("android.intent.extra.STREAM", sharing_act.imageUri);
                            intent.setType("image/jpeg");
                            intent.setPackage("com.google.android.apps.docs");
                            sharing_act.startActivity(Intent.createChooser(intent, "Share Image"));
                        } catch (Exception exception) {

                        }
                    }
                    else
                    {
                        Toast.makeText(sharing_act.getApplicationContext(), sharing_act.getResources().getString (R.string.gdrivenotinstalled)
                                , Toast.LENGTH_LONG).show();

                    }
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
                break;

            case 2:
                try
                {
                    try
                    {
                        int requestCode = Sharing_act.requestCode;
                        sharetask.ShareCallable shareCallable = new sharetask.ShareCallable(sharing_act);
                        // The share task runs on the io scheduler, and the MultiTypeHolder
                        // subscriber receives its result on the main thread. onAnimationEnd
                        // therefore returns before sharing finishes.
                        io.reactivex.Observable.fromCallable(shareCallable).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new app.holder.MultiTypeHolder(12, sharing_act));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception exception3) {
                    exception3.printStackTrace();
                }
                break;

            case 3:
                // Ending this animation starts secondAnimation in mode 3 or firstAnimation in mode
                // 4 on the same animatedView. Nothing is shared in either mode.
                sharing_act.animatedView.startAnimation(sharing_act.secondAnimation);
                break;

            case 4:
                sharing_act.animatedView.startAnimation(sharing_act.firstAnimation);
                break;

            case 5:
                try
                {
                    // Mode 5 repeats mode 0 for its own package and also prints a console line
                    // when the package is missing.
                    if (Sharing_act.isAppInstalled(sharing_act, "com.facebook.katana"))
                    {
                        try
                        {
                            intent = new Intent("android.intent.action.SEND");
                            resInfoList = sharing_act.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                            for (i = 0; i < resInfoList.size(); i++)
                            {
                                String pkgName = resInfoList.get(i).activityInfo.packageName;
                                sharing_act.grantUriPermission(pkgName,sharing_act. imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            }

                            intent.putExtra("android.intent.extra.STREAM",sharing_act. imageUri);
                            intent.setType("image/jpeg");
                            intent.setPackage("com.facebook.katana");
                            sharing_act.startActivity(Intent.createChooser(intent, "Share Image"));
                        } catch (Exception exception) {

                        }
                    }
                    else
                    {
                        Toast.makeText(sharing_act.getApplicationContext(), sharing_act.getResources().getString (R.string.facebooknotinstalled)
                                , Toast.LENGTH_LONG).show();
                        System.out.println("App is not installed om your phone");

                    }
                } catch (Exception exception4) {
                    exception4.printStackTrace();
                }
                break;

            case 6:
                try
                {
                    // Mode 6 differs from the chooser-based modes. It starts the SEND intent
                    // directly and also adds FLAG_GRANT_READ_URI_PERMISSION to the intent itself.
                    if (Sharing_act.isAppInstalled(sharing_act, "com.whatsapp"))
                    {
                        try
                        {

                            Intent whatsapp = new Intent();
                            whatsapp.setAction(Intent.ACTION_SEND);
                                // 65536 is the value of PackageManager.MATCH_DEFAULT_ONLY, so this
                                // query matches the one in the other share cases.
                                List<ResolveInfo> info = sharing_act.getPackageManager().queryIntentActivities(whatsapp, 65536);
                                for (ResolveInfo resolveInfo : info) {
                                    sharing_act.grantUriPermission(resolveInfo.activityInfo.packageName, sharing_act.imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                }
                                whatsapp.setPackage("com.whatsapp");
                                whatsapp.putExtra("android.intent.extra.STREAM", sharing_act.imageUri);
                                whatsapp.setType("image/jpeg");
                                whatsapp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                sharing_act.startActivity(whatsapp);

                        } catch (Exception exception) {

                        }
                    }
                    else
                    {
                       Toast.makeText(sharing_act.getApplicationContext(), sharing_act.getResources().getString (R.string.whatsappnotinstalled)
                                , Toast.LENGTH_LONG).show();
                        System.out.println("App is not installed om your phone");

                    }
                } catch (Exception exception5) {
                    exception5.printStackTrace();}
                break;

            case 7:
                try
                {
                    // Mode 7 checks the same package as mode 6 but leaves building and starting
                    // the intent to the static share helper on Sharing_act. Errors from that
                    // helper are printed.
                    if (Sharing_act.isAppInstalled(sharing_act, "com.whatsapp"))
                    {
                        try
                        {
                            Sharing_act.shareWithWhatsApp(sharing_act);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    else
                    {
                        Toast.makeText(sharing_act.getApplicationContext(), sharing_act.getResources().getString (R.string.whatsappnotinstalled)
                                , Toast.LENGTH_LONG).show();
                        System.out.println("App is not installed om your phone");

                    }
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
                break;

            case 8:
                try
                {
                    // Mode 8 repeats mode 0 for its own package and toast string.
                    if (Sharing_act.isAppInstalled(sharing_act, "com.instagram.android"))
                    {
                        try
                        {
                            intent = new Intent("android.intent.action.SEND");
                            resInfoList = sharing_act.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                            for (i = 0; i < resInfoList.size(); i++)
                            {
                                String pkgName = resInfoList.get(i).activityInfo.packageName;
                                sharing_act.grantUriPermission(pkgName,sharing_act. imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            }
                            intent.putExtra("android.intent.extra.STREAM",sharing_act. imageUri);
                            intent.setType("image/jpeg");
                            intent.setPackage("com.instagram.android");
                            sharing_act.startActivity(Intent.createChooser(intent, "Share Image"));
                        } catch (Exception exception) {

                        }
                    }
                    else
                    {
                        Toast.makeText(sharing_act.getApplicationContext(), sharing_act.getResources().getString (R.string.instagramnotinstalled)
                                , Toast.LENGTH_LONG).show();

                    }
                } catch (Exception exception6) {
                    exception6.printStackTrace();
                }
                break;

            default:
                try
                {
                    // Any mode outside 0 to 8 shares to this package, so an unlisted mode still
                    // tries a share.
                    if (Sharing_act.isAppInstalled(sharing_act, "org.telegram.messenger"))
                    {
                        try
                        {
                            intent = new Intent("android.intent.action.SEND");
                            resInfoList = sharing_act.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                            for (i = 0; i < resInfoList.size(); i++)
                            {
                                String pkgName = resInfoList.get(i).activityInfo.packageName;
                                sharing_act.grantUriPermission(pkgName,sharing_act. imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            }

                            intent.putExtra("android.intent.extra.STREAM",sharing_act. imageUri);
                            intent.setType("image/jpeg");
                            intent.setPackage("org.telegram.messenger");
                            sharing_act.startActivity(Intent.createChooser(intent, "Share Image"));
                        } catch (Exception exception) {

                        }
                    }
                    else
                    {
                        Toast.makeText(sharing_act.getApplicationContext(), sharing_act.getResources().getString (R.string.telegramnotinstalled)
                                , Toast.LENGTH_LONG).show();

                    }
                } catch (Exception exception7) {
                    exception7.printStackTrace();
                }
                break;


        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

        int modeValue = this. mode;
    }

    @Override
    public final void onAnimationStart(Animation animation) {

        int modeValue = this. mode;
    }
}
