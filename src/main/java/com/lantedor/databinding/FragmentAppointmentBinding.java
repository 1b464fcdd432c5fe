/*
 * Binds the fragment_appointment layout, rooted in a RelativeLayout, to a holder of twenty-six
 * descendant views. These are buttons and image buttons, text views, linear, frame and relative
 * layouts, an image view and a FragmentContainerView. inflate builds the tree from the layout
 * resource and passes it to bind; callers holding an existing tree call bind directly. bind
 * resolves every view in a fixed order and builds the holder through the private constructor only
 * if all are present; otherwise it throws with the name of the first missing ID. The holder keeps
 * no other state.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAppointmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to RelativeLayout, so this type must
   * match the layout's root element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddCalendar;

  @NonNull
  public final Button btnAptCancel;

  /**
   * btnCallClinic is an ImageButton while btnCallClinicPast is a plain Button. Each declared type
   * must match its widget in the layout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton btnCallClinic;

  @NonNull
  public final Button btnCallClinicPast;

  @NonNull
  public final ImageButton btnDoctorGo;

  @NonNull
  public final ImageButton btnNavigate;

  /**
   * Declared as TextView despite the btn prefix, as is btnShowLess, so callers get TextView
   * methods only; the layout element must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnReadMore;

  @NonNull
  public final TextView btnShowLess;

  @NonNull
  public final FragmentContainerView fragmentMap;

  @NonNull
  public final ImageView imgDoctorPhoto;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final FrameLayout layoutMapview;

  @NonNull
  public final LinearLayout layoutNavigation;

  @NonNull
  public final LinearLayout layoutNotes;

  /**
   * A RelativeLayout nested under the RelativeLayout root; it is a separate view from the root,
   * found by its own ID.
   */
  @NonNull
  public final RelativeLayout layoutProfile;

  /**
   * mapContainer and layoutMapview are both FrameLayouts with distinct IDs. Each is resolved on
   * its own, so renaming one in the layout breaks only its own lookup.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextView mapErrorMsg;

  @NonNull
  public final TextView textviewCanceledBy;

  @NonNull
  public final TextView txtAptAddress;

  @NonNull
  public final TextView txtAptInsurance;

  @NonNull
  public final TextView txtAptPatient;

  @NonNull
  public final TextView txtAptTime;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtDoctorSpecialty;

  @NonNull
  public final TextView txtNoteDetail;

  @NonNull
  public final TextView txtPatient;

  /**
   * Private and called only by bind after all twenty-six lookups succeed. The argument order must
   * match the parameter order exactly, because many neighbouring parameters share the TextView
   * type and a swap would still compile.
   */
  private FragmentAppointmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddCalendar, @NonNull Button btnAptCancel,
      @NonNull ImageButton btnCallClinic, @NonNull Button btnCallClinicPast,
      @NonNull ImageButton btnDoctorGo, @NonNull ImageButton btnNavigate,
      @NonNull TextView btnReadMore, @NonNull TextView btnShowLess,
      @NonNull FragmentContainerView fragmentMap, @NonNull ImageView imgDoctorPhoto,
      @NonNull LinearLayout layoutDetail, @NonNull FrameLayout layoutMapview,
      @NonNull LinearLayout layoutNavigation, @NonNull LinearLayout layoutNotes,
      @NonNull RelativeLayout layoutProfile, @NonNull FrameLayout mapContainer,
      @NonNull TextView mapErrorMsg, @NonNull TextView textviewCanceledBy,
      @NonNull TextView txtAptAddress, @NonNull TextView txtAptInsurance,
      @NonNull TextView txtAptPatient, @NonNull TextView txtAptTime, @NonNull TextView txtDoctorName,
      @NonNull TextView txtDoctorSpecialty, @NonNull TextView txtNoteDetail,
      @NonNull TextView txtPatient) {
    this.rootView = rootView;
    this.btnAddCalendar = btnAddCalendar;
    this.btnAptCancel = btnAptCancel;
    this.btnCallClinic = btnCallClinic;
    this.btnCallClinicPast = btnCallClinicPast;
    this.btnDoctorGo = btnDoctorGo;
    this.btnNavigate = btnNavigate;
    this.btnReadMore = btnReadMore;
    this.btnShowLess = btnShowLess;
    this.fragmentMap = fragmentMap;
    this.imgDoctorPhoto = imgDoctorPhoto;
    this.layoutDetail = layoutDetail;
    this.layoutMapview = layoutMapview;
    this.layoutNavigation = layoutNavigation;
    this.layoutNotes = layoutNotes;
    this.layoutProfile = layoutProfile;
    this.mapContainer = mapContainer;
    this.mapErrorMsg = mapErrorMsg;
    this.textviewCanceledBy = textviewCanceledBy;
    this.txtAptAddress = txtAptAddress;
    this.txtAptInsurance = txtAptInsurance;
    this.txtAptPatient = txtAptPatient;
    this.txtAptTime = txtAptTime;
    this.txtDoctorName = txtDoctorName;
    this.txtDoctorSpecialty = txtDoctorSpecialty;
    this.txtNoteDetail = txtNoteDetail;
    this.txtPatient = txtPatient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done explicitly below. A
    // caller passing attachToParent true must therefore also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Lookups follow the IDs in the same order as the fields, and the first absent one stops the
    // scan. A layout missing several views reports only the earliest of them.
    missingId: {
      id = R.id.btn_add_calendar;
      Button btnAddCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCalendar == null) {
        break missingId;
      }

      id = R.id.btn_apt_cancel;
      Button btnAptCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAptCancel == null) {
        break missingId;
      }

      id = R.id.btn_call_clinic;
      ImageButton btnCallClinic = ViewBindings.findChildViewById(rootView, id);
      if (btnCallClinic == null) {
        break missingId;
      }

      id = R.id.btn_call_clinic_past;
      Button btnCallClinicPast = ViewBindings.findChildViewById(rootView, id);
      if (btnCallClinicPast == null) {
        break missingId;
      }

      id = R.id.btn_doctor_go;
      ImageButton btnDoctorGo = ViewBindings.findChildViewById(rootView, id);
      if (btnDoctorGo == null) {
        break missingId;
      }

      id = R.id.btn_navigate;
      ImageButton btnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.btn_read_more;
      TextView btnReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMore == null) {
        break missingId;
      }

      id = R.id.btn_show_less;
      TextView btnShowLess = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLess == null) {
        break missingId;
      }

      // Example: if fragment_map is missing, the eight lookups above succeed and this one returns
      // null, so id stays R.id.fragment_map and the error names id/fragment_map. The seventeen
      // later views are never searched.
      id = R.id.fragment_map;
      FragmentContainerView fragmentMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMap == null) {
        break missingId;
      }

      id = R.id.img_doctor_photo;
      ImageView imgDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctorPhoto == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_mapview;
      FrameLayout layoutMapview = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapview == null) {
        break missingId;
      }

      id = R.id.layout_navigation;
      LinearLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.layout_notes;
      LinearLayout layoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotes == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      RelativeLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_error_msg;
      TextView mapErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (mapErrorMsg == null) {
        break missingId;
      }

      id = R.id.textview_canceled_by;
      TextView textviewCanceledBy = ViewBindings.findChildViewById(rootView, id);
      if (textviewCanceledBy == null) {
        break missingId;
      }

      id = R.id.txt_apt_address;
      TextView txtAptAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAptAddress == null) {
        break missingId;
      }

      id = R.id.txt_apt_insurance;
      TextView txtAptInsurance = ViewBindings.findChildViewById(rootView, id);
      if (txtAptInsurance == null) {
        break missingId;
      }

      id = R.id.txt_apt_patient;
      TextView txtAptPatient = ViewBindings.findChildViewById(rootView, id);
      if (txtAptPatient == null) {
        break missingId;
      }

      id = R.id.txt_apt_time;
      TextView txtAptTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAptTime == null) {
        break missingId;
      }

      id = R.id.txt_doctor_name;
      TextView txtDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = R.id.txt_doctor_specialty;
      TextView txtDoctorSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (txtDoctorSpecialty == null) {
        break missingId;
      }

      id = R.id.txt_note_detail;
      TextView txtNoteDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteDetail == null) {
        break missingId;
      }

      id = R.id.txt_patient;
      TextView txtPatient = ViewBindings.findChildViewById(rootView, id);
      if (txtPatient == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The RelativeLayout cast is the last check
      // and throws ClassCastException if the bound tree has another root type.
      return new FragmentAppointmentBinding((RelativeLayout) rootView, btnAddCalendar, btnAptCancel,
          btnCallClinic, btnCallClinicPast, btnDoctorGo, btnNavigate, btnReadMore, btnShowLess,
          fragmentMap, imgDoctorPhoto, layoutDetail, layoutMapview, layoutNavigation, layoutNotes,
          layoutProfile, mapContainer, mapErrorMsg, textviewCanceledBy, txtAptAddress,
          txtAptInsurance, txtAptPatient, txtAptTime, txtDoctorName, txtDoctorSpecialty,
          txtNoteDetail, txtPatient);
    }
    // Runs only after a break. getResourceName maps the stored ID to its package-qualified name,
    // for example one ending in id/txt_patient when the final lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
