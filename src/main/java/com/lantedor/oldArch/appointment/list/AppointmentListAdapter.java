/*
 * Renders appointments into list rows for an ArrayAdapter-backed list. getView inflates
 * list_item_appointment only when no row is offered for reuse, and caches the child views in an
 * AppointmentViewHolder stored as the row's tag. It then binds the appointment at that position:
 * doctor photo and name, specialties, patient label, time, a cancelled-by banner, and virtual and
 * payment-pending markers. Each visual state is set in both branches because rows are reused for
 * other appointments.
 */
package com.lantedor.oldArch.appointment.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantedor.R;
import com.lantedor.newArch.data.remote.models.request.AppointmentVideoSessionResponse;
import com.lantedor.oldArch.common.model.Appointment;
import com.lantedor.oldArch.common.utils.ViewUtils;

import java.util.List;

class AppointmentListAdapter extends ArrayAdapter<Appointment> {

    AppointmentListAdapter(Context context, int resId, List<Appointment> appointments) {
        super(context, resId, appointments);
    }

    @Override
    public long getItemId(int position) {
        // Uses the appointment's own id as the row id.
        return getItem(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        AppointmentViewHolder holder;
        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // views are looked up once. Reused rows read the holder back from the tag.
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
        } else {
            holder = (AppointmentViewHolder) convertView.getTag();
        }

        Appointment appointment = getItem(position);
        String avatar = appointment.getDoctor().getPhotoUrl();
        ViewUtils.loadAvatar(getContext(), avatar, holder.imageView);

        // Gray styling with a black background applies only to cancelled appointments that have a
        // photo URL. An empty URL keeps the normal look even when the appointment is cancelled.
        if (!TextUtils.isEmpty(avatar) && appointment.isCancelled()) {
            ViewUtils.toGrayScale(holder.imageView);
            holder.imageView.setBackgroundColor(getContext().getResources().getColor(android.R.color.black));
        } else {
            // Clearing the filter and making the background transparent undoes gray styling left
            // from an appointment the recycled row showed before.
            holder.imageView.clearColorFilter();
            holder.imageView.setBackgroundColor(0);
        }

        holder.txtTitle.setText(appointment.getDoctor().getNameWithTitle());
        holder.txtDescription.setText(appointment.getDoctor().getAllSpecialtyNames());

        // patient label: visitor's first name if employer is prudential, else visitor name
        String employer = appointment.getCorporate();
        // The match ignores case, so any capitalization selects the first-name label. A null
        // corporate value selects the full visitor name.
        boolean isForPrudential = (employer != null && employer.equalsIgnoreCase("prudential"));

        if (isForPrudential) {
            holder.txtPatient.setText(appointment.getVisitor().getFirstName());
        } else {
            holder.txtPatient.setText(appointment.getVisitorName());
        }

        holder.txtTime.setText(appointment.getAppointmentTime());

        String cancelledByText = appointment.getCancelledByText();
        // Null or empty text hides the whole cancelled layout.
        if (TextUtils.isEmpty(cancelledByText)) {
            holder.cancelByView.setVisibility(View.GONE);
        } else {
            holder.cancelByView.setVisibility(View.VISIBLE);

            holder.txtCancelBy.setText(cancelledByText);
        }

        AppointmentVideoSessionResponse videoSession = appointment.getVideoSession();
        // Without a video session, both the virtual and payment-pending markers are hidden.
        if (videoSession == null) {
            holder.txtIsVirtual.setVisibility(View.GONE);
            holder.txtPaymentPending.setVisibility(View.GONE);
        } else {
            holder.txtIsVirtual.setVisibility(View.VISIBLE);
            // Pending shows unless getPaid is exactly TRUE. Both false and null show it, so a
            // session with no paid value yet is displayed as payment pending.
            holder.txtPaymentPending.setVisibility(Boolean.TRUE.equals(videoSession.getPaid()) ? View.GONE : View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Caches a row's child views so findViewById runs only when the row is first inflated.
     */
    static class AppointmentViewHolder {
        ImageView imageView;
        TextView txtTitle;
        TextView txtDescription;
        TextView txtPatient;
        TextView txtTime;

        View cancelByView;
        TextView txtCancelBy;
        TextView txtIsVirtual;
        TextView txtPaymentPending;
    }

}
