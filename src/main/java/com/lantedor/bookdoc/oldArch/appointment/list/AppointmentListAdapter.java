/*
 * Binds each Appointment in the list to a row layout, reusing rows through a view holder stored as
 * the row's tag. getView inflates a row and looks up its child views only when the list passes no
 * recycled row. It then overwrites every holder field on every call, so a recycled row keeps no
 * state from the item it showed before. getItemId gives the appointment's own id as the row id.
 */
package com.lantedor.bookdoc.oldArch.appointment.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.oldArch.common.model.Appointment;
import com.lantedor.bookdoc.oldArch.common.utils.ViewUtils;

import java.util.List;

class AppointmentListAdapter extends ArrayAdapter<Appointment> {
    AppointmentListAdapter(Context context, int resource, List<Appointment> objects) {
        super(context, resource, objects);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the appointment rather than from the position, so the same appointment
        // keeps its row id wherever it sits in the list.
        Appointment appt = getItem(position);

        return appt.getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppointmentViewHolder holder;
        // A new row is inflated with attachToRoot false because the list attaches it itself; its
        // views are looked up once and cached in the holder via setTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_appointment, parent, false);
            holder = new AppointmentViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.img_doctor_photo);
            holder.txtTitle = (TextView) convertView.findViewById(R.id.txt_doctor_name);
            holder.txtDescription = (TextView) convertView.findViewById(R.id.txt_doctor_specialty);
            holder.txtPatient = (TextView) convertView.findViewById(R.id.txt_apt_patient);
            holder.txtTime = (TextView) convertView.findViewById(R.id.txt_apt_time);
            holder.cancelByView = convertView.findViewById(R.id.layout_cancelled);
            holder.txtCancelBy = (TextView) convertView.findViewById(R.id.txt_cancelled_by);
            holder.txtIsVirtual = (TextView) convertView.findViewById(R.id.txt_is_virtual);
            holder.txtPaymentPending = (TextView) convertView.findViewById(R.id.txt_payment_pending);
            convertView.setTag(holder);
        } else
            holder = (AppointmentViewHolder) convertView.getTag();

        Appointment appt = getItem(position);

        String photoUrl = appt.getDoctor().getPhotoUrl();
        ViewUtils.loadAvatar(getContext(), photoUrl, holder.imageView);
        // The photo is grayed on a black background only when the appointment is cancelled and has
        // a non-empty photo URL.
        if ( !TextUtils.isEmpty(photoUrl) && appt.isCancelled()) {
            ViewUtils.toGrayScale(holder.imageView);
            holder.imageView.setBackgroundColor(getContext().getResources().getColor(android.R.color.black));
        } else {
            // Both branches set the filter and background on every bind, because a recycled row
            // may still carry the gray look of a cancelled item.
            holder.imageView.clearColorFilter();
            holder.imageView.setBackgroundColor(0);
        }
        holder.txtTitle.setText(appt.getDoctor().getNameWithTitle());
        holder.txtDescription.setText(appt.getDoctor().getAllSpecialtyNames());

        // For one corporate value, compared ignoring case, only the visitor's first name is shown;
        // a null or any other corporate value shows the full visitor name.
        String corporate = appt.getCorporate();
        if (corporate != null && corporate.equalsIgnoreCase("prudential"))
            holder.txtPatient.setText(appt.getVisitor().getFirstName());
        else
            holder.txtPatient.setText(appt.getVisitorName());

        holder.txtTime.setText(appt.getAppointmentTime());

        String cancelledBy = appt.getCancelledByText();
        // TextUtils.isEmpty treats null and "" alike, so either one hides the whole cancellation
        // block.
        if (TextUtils.isEmpty(cancelledBy))
            holder.cancelByView.setVisibility(View.GONE);
        else {
            holder.cancelByView.setVisibility(View.VISIBLE);
            holder.txtCancelBy.setText(cancelledBy);
        }

        // The virtual label shows whenever a video session exists, paid or not.
        holder.txtIsVirtual.setVisibility(appt.getVideoSession() == null? View.GONE : View.VISIBLE);
        // Shown only for an unpaid video session. For example, a session whose getPaid is false
        // gives VISIBLE, a paid session gives GONE, and no session gives GONE.
        holder.txtPaymentPending.setVisibility(appt.getVideoSession() == null || appt.getVideoSession().getPaid()? View.GONE : View.VISIBLE);

        return convertView;
    }

    /**
     * Caches the row's child views so binding avoids findViewById; it is filled once, when the row
     * is inflated.
     */
    static class AppointmentViewHolder{
        ImageView imageView;
        TextView txtTitle, txtDescription, txtPatient, txtTime, txtCancelBy, txtIsVirtual;
        TextView txtPaymentPending;
        View cancelByView;
    }
}
