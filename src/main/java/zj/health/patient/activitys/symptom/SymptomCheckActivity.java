/*
 * Shows the first symptom check screen, where the header's right icon switches a single container
 * between a BodyPhotoFragment and a BodyFragment. mode records which fragment the next toggle will
 * show, and the header icon changes along with it. A BodyEvent received on the bus while the
 * activity is resumed opens PossibleSymptomListActivity for the class carried in the event.
 */
package zj.health.patient.activitys.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageButton;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.hangzhou.pt.R;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.fragment.BodyFragment;
import zj.health.patient.task.SymptomCheckTask;

public class SymptomCheckActivity extends BaseFragmentActivity {
    private BodyFragment bodyFragment;
    private BodyPhotoFragment photoFragment;

    int mode;
    private HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        BK.bind(this);
        Bundles.restoreInstanceState(this, savedInstanceState);

        header = new HeaderView(this)
                .setTitle(R.string.symptom_title)
                .showHomeButton();

        // toggleContent must run after header is created, because it sets the header's right icon.
        toggleContent();

        new SymptomCheckTask(this, this).withHospitalId().refresh();
    }

    private void toggleContent(){
        // mode 0 shows the photo fragment and sets mode to 1; mode 1 shows the body fragment and
        // sets mode to 0. Starting from 0, successive taps show photo, body, photo. Each fragment
        // is built once per activity instance and reused on later toggles.
        if(mode == 0){
            if(photoFragment == null){
                photoFragment = BodyPhotoFragment.newInstance();
            }
            replaceFragment(photoFragment, false);
            mode = 1;
            header.setRightSmallIcon(R.drawable.ico_right_more);
        } else {
            if(bodyFragment == null){
                bodyFragment = BodyFragment.newInstance(1);
            }
            replaceFragment(bodyFragment, false);
            mode = 0;
            header.setRightSmallIcon(R.drawable.ico_symptom_photo);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    private void replaceFragment(Fragment fragment, boolean addToStack){
        FragmentTransaction transaction
            = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.list_container, fragment);
        // Every caller passes false, so toggling never builds a back stack and back leaves the
        // screen.
        if(addToStack){
            transaction.addToBackStack(null);
        }

        transaction.commit();
    }

    public void right(ImageButton button){
        toggleContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(BodyEvent event){

        Intent intent = new Intent(this, PossibleSymptomListActivity.class);
        // "class_id" and "class_name" are the keys PossibleSymptomListActivity reads on a first
        // create.
        intent.putExtra("class_id", event.classId);
        intent.putExtra("class_name", event.className);
        startActivity(intent);
    }
}
