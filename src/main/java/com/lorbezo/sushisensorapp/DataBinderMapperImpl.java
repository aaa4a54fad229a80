/*
 * Turns a layout resource id and its inflated root view into the binding object for that layout,
 * for the app's activity screens, dialogs and reusable information views. A static SparseIntArray
 * maps each R.layout id to a local constant from 1 to 90. The single-view getDataBinder switches
 * on that constant, requires the root's tag to equal exactly "layout/<resource name>_0", and
 * constructs the matching binding class; a null tag or a mismatched tag throws. Layout ids absent
 * from the table give null, telling the caller this mapper has no binding for them, and
 * collectDependencies names one further mapper from the data-binding base adapters library. The
 * array-of-views overload, getLayoutId and convertBrIdToString never produce a binding, id or
 * name.
 */
package com.lorbezo.sushisensorapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbezo.sushisensorapp.databinding.ActivityActivateCloudBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityActivateErrorBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityActivateKeyCardBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityActivateStartBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityArchiveProgressErrorBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityBasicConfigurationOfPressureBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityBatteryLeftCheckResultBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityCompleteActivateKeyCardBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigReadBackListBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigToPcProgressBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationCloseSensorBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationCloudCompleteBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationCloudErrorBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationCloudLoginBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationDelBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationDownloadCloudBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationDownloadLoadingBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationEditExtendBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationReadBakProgressBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationReadLoadingBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationSelectModelBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationSynccloudBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationToPcBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationToPcFileCompleteBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationUploadLoadingBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationVibrationDeviceInformationBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationWriteLoadingBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityConfirmStorageOrRestartBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityDeviceCompleteBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityDeviceInformationOfTemperatureBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityDownloadGatewayKeyProgressBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityEditConfigurationOfPressureBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityEditConfigurationOfTemperatureBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityEditConfigurationOfVibrationBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityFirmwareUpdateErrorBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityFirmwareUpdateProgressBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityFirmwareUpdateReadyBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityInformationProgressBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityInformationStartBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityInformationTempPressCommunicationSuccessBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityInstructionFirmwareUpdateBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityInstructionLoopCheckBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityInstructionProvisionBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityInstructionReadStatusBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityInstructionResetEnergyLeftBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityInstructionSendCommandBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityLoopCheckProgressBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityLoopCheckTaskBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityLoopCheckTaskListBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityNewInformationSucBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityPermissionErrorBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityProvisioningCompleteBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityProvisioningErrorBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityReadConfigurationProgressBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityReadFirmwareBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityReadFirmwareErrorBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityReplaceSelectBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivitySelectFirmwareBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityStartBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityStartConfigurationBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityStartLoopCheckBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityStartProvisioningBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityTemperatureExtendConfigurationBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityUnarchiveProgressErrorBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityWriteConfigurationProgressBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityZeroAdjustmentInstructionClearAdjustmentBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityZeroPointAdjustmentCompleteClearAdjustmentBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityZeroPointAdjustmentCompleteConfirmSettingBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityZeroPointAdjustmentCurrentValueMeasurementBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityZeroPointAdjustmentInputSetValueBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityZeroPointAdjustmentSettingConfirmationBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ActivityZeroPointAdjustmentWriteSetValueBindingImpl;
import com.lorbezo.sushisensorapp.databinding.DialogConfigIsDifferentFilesBindingImpl;
import com.lorbezo.sushisensorapp.databinding.DialogConfigIsdeleteFilesBindingImpl;
import com.lorbezo.sushisensorapp.databinding.DialogConfigIsoverrideFilesBindingImpl;
import com.lorbezo.sushisensorapp.databinding.DialogConfigIssaveEuiBindingImpl;
import com.lorbezo.sushisensorapp.databinding.DialogConfigIssaveFilesBindingImpl;
import com.lorbezo.sushisensorapp.databinding.DialogFirmwareSelectErrorBindingImpl;
import com.lorbezo.sushisensorapp.databinding.DialogFirmwareUpdateReadyBindingImpl;
import com.lorbezo.sushisensorapp.databinding.DialogLicenseBindingImpl;
import com.lorbezo.sushisensorapp.databinding.DialogNotSelectedDeviceBindingImpl;
import com.lorbezo.sushisensorapp.databinding.DialogResetLeftTimeBindingImpl;
import com.lorbezo.sushisensorapp.databinding.InformationCardViewBindingImpl;
import com.lorbezo.sushisensorapp.databinding.LayoutReadNfcDataBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ViewInformationPressureBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ViewInformationStatusBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ViewInformationTemperatureBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ViewInformationTopSensorInfoBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ViewInformationValueBindingImpl;
import com.lorbezo.sushisensorapp.databinding.ViewInformationXYValueBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same and all lookups go through the one
 * static table filled when the class is initialised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids run densely from 1 to 90, one per bound layout, and are only compared within
   * this class; 0 is left unused because the lookup table returns 0 for an unknown key, so a
   * constant of 0 could not be told apart from a miss.
   */
  private static final int LAYOUT_ACTIVITYACTIVATECLOUD = 1;

  private static final int LAYOUT_ACTIVITYACTIVATEERROR = 2;

  private static final int LAYOUT_ACTIVITYACTIVATEKEYCARD = 3;

  private static final int LAYOUT_ACTIVITYACTIVATESTART = 4;

  private static final int LAYOUT_ACTIVITYARCHIVEPROGRESSERROR = 5;

  private static final int LAYOUT_ACTIVITYBASICCONFIGURATIONOFPRESSURE = 6;

  private static final int LAYOUT_ACTIVITYBATTERYLEFTCHECKRESULT = 7;

  private static final int LAYOUT_ACTIVITYCOMPLETEACTIVATEKEYCARD = 8;

  private static final int LAYOUT_ACTIVITYCONFIGREADBACKLIST = 9;

  private static final int LAYOUT_ACTIVITYCONFIGTOPCPROGRESS = 10;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONCLOSESENSOR = 11;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONCLOUDCOMPLETE = 12;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONCLOUDERROR = 13;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONCLOUDLOGIN = 14;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONDEL = 15;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONDOWNLOADCLOUD = 16;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONDOWNLOADLOADING = 17;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONEDITEXTEND = 18;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONREADBAKPROGRESS = 19;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONREADLOADING = 20;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONSELECTMODEL = 21;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONSYNCCLOUD = 22;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONTOPC = 23;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONTOPCFILECOMPLETE = 24;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONUPLOADLOADING = 25;

  /**
   * Ids 26 and 27 both sit in the configuration block; the block from 11 to 27 follows the
   * alphabetical order of the resource names, not any screen sequence.
   */
  private static final int LAYOUT_ACTIVITYCONFIGURATIONVIBRATIONDEVICEINFORMATION = 26;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONWRITELOADING = 27;

  private static final int LAYOUT_ACTIVITYCONFIRMSTORAGEORRESTART = 28;

  private static final int LAYOUT_ACTIVITYDEVICECOMPLETE = 29;

  private static final int LAYOUT_ACTIVITYDEVICEINFORMATIONOFTEMPERATURE = 30;

  private static final int LAYOUT_ACTIVITYDOWNLOADGATEWAYKEYPROGRESS = 31;

  private static final int LAYOUT_ACTIVITYEDITCONFIGURATIONOFPRESSURE = 32;

  private static final int LAYOUT_ACTIVITYEDITCONFIGURATIONOFTEMPERATURE = 33;

  private static final int LAYOUT_ACTIVITYEDITCONFIGURATIONOFVIBRATION = 34;

  private static final int LAYOUT_ACTIVITYFIRMWAREUPDATEERROR = 35;

  private static final int LAYOUT_ACTIVITYFIRMWAREUPDATEPROGRESS = 36;

  private static final int LAYOUT_ACTIVITYFIRMWAREUPDATEREADY = 37;

  private static final int LAYOUT_ACTIVITYINFORMATIONPROGRESS = 38;

  private static final int LAYOUT_ACTIVITYINFORMATIONSTART = 39;

  private static final int LAYOUT_ACTIVITYINFORMATIONTEMPPRESSCOMMUNICATIONSUCCESS = 40;

  private static final int LAYOUT_ACTIVITYINSTRUCTIONFIRMWAREUPDATE = 41;

  private static final int LAYOUT_ACTIVITYINSTRUCTIONLOOPCHECK = 42;

  private static final int LAYOUT_ACTIVITYINSTRUCTIONPROVISION = 43;

  private static final int LAYOUT_ACTIVITYINSTRUCTIONREADSTATUS = 44;

  private static final int LAYOUT_ACTIVITYINSTRUCTIONRESETENERGYLEFT = 45;

  private static final int LAYOUT_ACTIVITYINSTRUCTIONSENDCOMMAND = 46;

  private static final int LAYOUT_ACTIVITYLOOPCHECKPROGRESS = 47;

  private static final int LAYOUT_ACTIVITYLOOPCHECKTASK = 48;

  private static final int LAYOUT_ACTIVITYLOOPCHECKTASKLIST = 49;

  private static final int LAYOUT_ACTIVITYNEWINFORMATIONSUC = 50;

  private static final int LAYOUT_ACTIVITYPERMISSIONERROR = 51;

  private static final int LAYOUT_ACTIVITYPROVISIONINGCOMPLETE = 52;

  private static final int LAYOUT_ACTIVITYPROVISIONINGERROR = 53;

  private static final int LAYOUT_ACTIVITYREADCONFIGURATIONPROGRESS = 54;

  private static final int LAYOUT_ACTIVITYREADFIRMWARE = 55;

  private static final int LAYOUT_ACTIVITYREADFIRMWAREERROR = 56;

  private static final int LAYOUT_ACTIVITYREPLACESELECT = 57;

  private static final int LAYOUT_ACTIVITYSELECTFIRMWARE = 58;

  /**
   * Id 59 is for the layout named activity_start, which is distinct from id 4
   * (activity_activate_start); the two are told apart by their R.layout keys and by their exact
   * tag strings.
   */
  private static final int LAYOUT_ACTIVITYSTART = 59;

  private static final int LAYOUT_ACTIVITYSTARTCONFIGURATION = 60;

  private static final int LAYOUT_ACTIVITYSTARTLOOPCHECK = 61;

  private static final int LAYOUT_ACTIVITYSTARTPROVISIONING = 62;

  private static final int LAYOUT_ACTIVITYTEMPERATUREEXTENDCONFIGURATION = 63;

  private static final int LAYOUT_ACTIVITYUNARCHIVEPROGRESSERROR = 64;

  private static final int LAYOUT_ACTIVITYWRITECONFIGURATIONPROGRESS = 65;

  /**
   * Ids 66 to 72 cover the zero-adjustment layouts; 66 comes first because its resource name reads
   * zero_adjustment rather than zero_point_adjustment.
   */
  private static final int LAYOUT_ACTIVITYZEROADJUSTMENTINSTRUCTIONCLEARADJUSTMENT = 66;

  private static final int LAYOUT_ACTIVITYZEROPOINTADJUSTMENTCOMPLETECLEARADJUSTMENT = 67;

  private static final int LAYOUT_ACTIVITYZEROPOINTADJUSTMENTCOMPLETECONFIRMSETTING = 68;

  private static final int LAYOUT_ACTIVITYZEROPOINTADJUSTMENTCURRENTVALUEMEASUREMENT = 69;

  private static final int LAYOUT_ACTIVITYZEROPOINTADJUSTMENTINPUTSETVALUE = 70;

  private static final int LAYOUT_ACTIVITYZEROPOINTADJUSTMENTSETTINGCONFIRMATION = 71;

  private static final int LAYOUT_ACTIVITYZEROPOINTADJUSTMENTWRITESETVALUE = 72;

  /**
   * Ids 73 to 82 are dialog layouts, so their bindings are built from a dialog's root view through
   * the same tag check as activity screens.
   */
  private static final int LAYOUT_DIALOGCONFIGISDIFFERENTFILES = 73;

  private static final int LAYOUT_DIALOGCONFIGISDELETEFILES = 74;

  private static final int LAYOUT_DIALOGCONFIGISOVERRIDEFILES = 75;

  private static final int LAYOUT_DIALOGCONFIGISSAVEEUI = 76;

  private static final int LAYOUT_DIALOGCONFIGISSAVEFILES = 77;

  private static final int LAYOUT_DIALOGFIRMWARESELECTERROR = 78;

  private static final int LAYOUT_DIALOGFIRMWAREUPDATEREADY = 79;

  private static final int LAYOUT_DIALOGLICENSE = 80;

  private static final int LAYOUT_DIALOGNOTSELECTEDDEVICE = 81;

  private static final int LAYOUT_DIALOGRESETLEFTTIME = 82;

  /**
   * Ids 83 to 90 are reusable view layouts; they still need the exact root tag, because
   * getDataBinder treats them like any screen.
   */
  private static final int LAYOUT_INFORMATIONCARDVIEW = 83;

  private static final int LAYOUT_LAYOUTREADNFCDATA = 84;

  private static final int LAYOUT_VIEWINFORMATIONPRESSURE = 85;

  private static final int LAYOUT_VIEWINFORMATIONSTATUS = 86;

  private static final int LAYOUT_VIEWINFORMATIONTEMPERATURE = 87;

  private static final int LAYOUT_VIEWINFORMATIONTOPSENSORINFO = 88;

  private static final int LAYOUT_VIEWINFORMATIONVALUE = 89;

  /**
   * The highest local id, 90, equals the table's initial capacity below and the number of put
   * calls in the static block.
   */
  private static final int LAYOUT_VIEWINFORMATIONXYVALUE = 90;

  /**
   * SparseIntArray keyed by R.layout id with value the local constant; get(int) returns 0 for a
   * key never put, which getDataBinder relies on to reject layouts that have no binding here. The
   * capacity of 90 fits every entry, so the static block never has to grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Each put pairs one R.layout id with one local constant, and none repeats a key, so no entry
    // overwrites another. Worked example: R.layout.activity_start is stored with value 59, so
    // getDataBinder later lands in the LAYOUT_ACTIVITYSTART case and checks for
    // "layout/activity_start_0". A new bound layout needs a constant, a put here and a case in the
    // switch, or lookups for it return null or skip the binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_cloud, LAYOUT_ACTIVITYACTIVATECLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_error, LAYOUT_ACTIVITYACTIVATEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_key_card, LAYOUT_ACTIVITYACTIVATEKEYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_start, LAYOUT_ACTIVITYACTIVATESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archive_progress_error, LAYOUT_ACTIVITYARCHIVEPROGRESSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_configuration_of_pressure, LAYOUT_ACTIVITYBASICCONFIGURATIONOFPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_left_check_result, LAYOUT_ACTIVITYBATTERYLEFTCHECKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_activate_key_card, LAYOUT_ACTIVITYCOMPLETEACTIVATEKEYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config_read_back_list, LAYOUT_ACTIVITYCONFIGREADBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config_to_pc_progress, LAYOUT_ACTIVITYCONFIGTOPCPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_close_sensor, LAYOUT_ACTIVITYCONFIGURATIONCLOSESENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_cloud_complete, LAYOUT_ACTIVITYCONFIGURATIONCLOUDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_cloud_error, LAYOUT_ACTIVITYCONFIGURATIONCLOUDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_cloud_login, LAYOUT_ACTIVITYCONFIGURATIONCLOUDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_del, LAYOUT_ACTIVITYCONFIGURATIONDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_download_cloud, LAYOUT_ACTIVITYCONFIGURATIONDOWNLOADCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_download_loading, LAYOUT_ACTIVITYCONFIGURATIONDOWNLOADLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_edit_extend, LAYOUT_ACTIVITYCONFIGURATIONEDITEXTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_read_bak_progress, LAYOUT_ACTIVITYCONFIGURATIONREADBAKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_read_loading, LAYOUT_ACTIVITYCONFIGURATIONREADLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_select_model, LAYOUT_ACTIVITYCONFIGURATIONSELECTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_synccloud, LAYOUT_ACTIVITYCONFIGURATIONSYNCCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_to_pc, LAYOUT_ACTIVITYCONFIGURATIONTOPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_to_pc_file_complete, LAYOUT_ACTIVITYCONFIGURATIONTOPCFILECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_upload_loading, LAYOUT_ACTIVITYCONFIGURATIONUPLOADLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_vibration_device_information, LAYOUT_ACTIVITYCONFIGURATIONVIBRATIONDEVICEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_write_loading, LAYOUT_ACTIVITYCONFIGURATIONWRITELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_storage_or_restart, LAYOUT_ACTIVITYCONFIRMSTORAGEORRESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_complete, LAYOUT_ACTIVITYDEVICECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_information_of_temperature, LAYOUT_ACTIVITYDEVICEINFORMATIONOFTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_gateway_key_progress, LAYOUT_ACTIVITYDOWNLOADGATEWAYKEYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_configuration_of_pressure, LAYOUT_ACTIVITYEDITCONFIGURATIONOFPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_configuration_of_temperature, LAYOUT_ACTIVITYEDITCONFIGURATIONOFTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_configuration_of_vibration, LAYOUT_ACTIVITYEDITCONFIGURATIONOFVIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firmware_update_error, LAYOUT_ACTIVITYFIRMWAREUPDATEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firmware_update_progress, LAYOUT_ACTIVITYFIRMWAREUPDATEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firmware_update_ready, LAYOUT_ACTIVITYFIRMWAREUPDATEREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_progress, LAYOUT_ACTIVITYINFORMATIONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_start, LAYOUT_ACTIVITYINFORMATIONSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_temp_press_communication_success, LAYOUT_ACTIVITYINFORMATIONTEMPPRESSCOMMUNICATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instruction_firmware_update, LAYOUT_ACTIVITYINSTRUCTIONFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instruction_loop_check, LAYOUT_ACTIVITYINSTRUCTIONLOOPCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instruction_provision, LAYOUT_ACTIVITYINSTRUCTIONPROVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instruction_read_status, LAYOUT_ACTIVITYINSTRUCTIONREADSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instruction_reset_energy_left, LAYOUT_ACTIVITYINSTRUCTIONRESETENERGYLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instruction_send_command, LAYOUT_ACTIVITYINSTRUCTIONSENDCOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loop_check_progress, LAYOUT_ACTIVITYLOOPCHECKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loop_check_task, LAYOUT_ACTIVITYLOOPCHECKTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loop_check_task_list, LAYOUT_ACTIVITYLOOPCHECKTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_information_suc, LAYOUT_ACTIVITYNEWINFORMATIONSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_error, LAYOUT_ACTIVITYPERMISSIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_provisioning_complete, LAYOUT_ACTIVITYPROVISIONINGCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_provisioning_error, LAYOUT_ACTIVITYPROVISIONINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_configuration_progress, LAYOUT_ACTIVITYREADCONFIGURATIONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_firmware, LAYOUT_ACTIVITYREADFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_firmware_error, LAYOUT_ACTIVITYREADFIRMWAREERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replace_select, LAYOUT_ACTIVITYREPLACESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_firmware, LAYOUT_ACTIVITYSELECTFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_configuration, LAYOUT_ACTIVITYSTARTCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_loop_check, LAYOUT_ACTIVITYSTARTLOOPCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_provisioning, LAYOUT_ACTIVITYSTARTPROVISIONING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temperature_extend_configuration, LAYOUT_ACTIVITYTEMPERATUREEXTENDCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unarchive_progress_error, LAYOUT_ACTIVITYUNARCHIVEPROGRESSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_configuration_progress, LAYOUT_ACTIVITYWRITECONFIGURATIONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zero_adjustment_instruction_clear_adjustment, LAYOUT_ACTIVITYZEROADJUSTMENTINSTRUCTIONCLEARADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zero_point_adjustment_complete_clear_adjustment, LAYOUT_ACTIVITYZEROPOINTADJUSTMENTCOMPLETECLEARADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zero_point_adjustment_complete_confirm_setting, LAYOUT_ACTIVITYZEROPOINTADJUSTMENTCOMPLETECONFIRMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zero_point_adjustment_current_value_measurement, LAYOUT_ACTIVITYZEROPOINTADJUSTMENTCURRENTVALUEMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zero_point_adjustment_input_set_value, LAYOUT_ACTIVITYZEROPOINTADJUSTMENTINPUTSETVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zero_point_adjustment_setting_confirmation, LAYOUT_ACTIVITYZEROPOINTADJUSTMENTSETTINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zero_point_adjustment_write_set_value, LAYOUT_ACTIVITYZEROPOINTADJUSTMENTWRITESETVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_config_is_different_files, LAYOUT_DIALOGCONFIGISDIFFERENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_config_isdelete_files, LAYOUT_DIALOGCONFIGISDELETEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_config_isoverride_files, LAYOUT_DIALOGCONFIGISOVERRIDEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_config_issave_eui, LAYOUT_DIALOGCONFIGISSAVEEUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_config_issave_files, LAYOUT_DIALOGCONFIGISSAVEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_firmware_select_error, LAYOUT_DIALOGFIRMWARESELECTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_firmware_update_ready, LAYOUT_DIALOGFIRMWAREUPDATEREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_license, LAYOUT_DIALOGLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_selected_device, LAYOUT_DIALOGNOTSELECTEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_left_time, LAYOUT_DIALOGRESETLEFTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_card_view, LAYOUT_INFORMATIONCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_read_nfc_data, LAYOUT_LAYOUTREADNFCDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_information_pressure, LAYOUT_VIEWINFORMATIONPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_information_status, LAYOUT_VIEWINFORMATIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_information_temperature, LAYOUT_VIEWINFORMATIONTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_information_top_sensor_info, LAYOUT_VIEWINFORMATIONTOPSENSORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_information_value, LAYOUT_VIEWINFORMATIONVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_information_x_y_value, LAYOUT_VIEWINFORMATIONXYVALUE);
  }

  /**
   * Chooses the binding class from layoutId alone and then uses the root view's tag only to
   * confirm the view came from that layout. It returns a new binding built from component and view
   * on a match, null when layoutId is not in the table, and throws when the tag is null or differs
   * from the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id; for any id not put in the static block this yields 0, for
    // example the id of a layout with no binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids go on; 0 from a miss skips straight to the final null, so such views
    // need no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, because the expected value depends on
      // which layout matched.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, which also keeps every later equals call off a
      // null argument.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 90 has a case and every case ends in a return or throw, so a
      // positive lookup never falls out of this switch; there is no default branch.
      switch(localizedLayoutId) {
        // Local id 1, from R.layout.activity_activate_cloud; any tag other than the exact string
        // layout/activity_activate_cloud_0 throws below.
        case  LAYOUT_ACTIVITYACTIVATECLOUD: {
          if ("layout/activity_activate_cloud_0".equals(tag)) {
            return new ActivityActivateCloudBindingImpl(component, view);
          }
          // The message joins the received tag with string concatenation, so a tag that is not a
          // String (which can never equal the literal) is shown through its toString.
          throw new IllegalArgumentException("The tag for activity_activate_cloud is invalid. Received: " + tag);
        }
        // Local id 2, from R.layout.activity_activate_error; only the tag
        // layout/activity_activate_error_0 is accepted.
        case  LAYOUT_ACTIVITYACTIVATEERROR: {
          if ("layout/activity_activate_error_0".equals(tag)) {
            return new ActivityActivateErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activate_error is invalid. Received: " + tag);
        }
        // Local id 3, from R.layout.activity_activate_key_card; only the tag
        // layout/activity_activate_key_card_0 is accepted.
        case  LAYOUT_ACTIVITYACTIVATEKEYCARD: {
          if ("layout/activity_activate_key_card_0".equals(tag)) {
            return new ActivityActivateKeyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activate_key_card is invalid. Received: " + tag);
        }
        // Local id 4, from R.layout.activity_activate_start; the tag layout/activity_start_0
        // belongs to id 59 and fails here, since the match is exact.
        case  LAYOUT_ACTIVITYACTIVATESTART: {
          if ("layout/activity_activate_start_0".equals(tag)) {
            return new ActivityActivateStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_activate_start is invalid. Received: " + tag);
        }
        // Local id 5, from R.layout.activity_archive_progress_error; only the tag
        // layout/activity_archive_progress_error_0 is accepted.
        case  LAYOUT_ACTIVITYARCHIVEPROGRESSERROR: {
          if ("layout/activity_archive_progress_error_0".equals(tag)) {
            return new ActivityArchiveProgressErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_archive_progress_error is invalid. Received: " + tag);
        }
        // Local id 6, from R.layout.activity_basic_configuration_of_pressure; only its matching _0
        // tag is accepted.
        case  LAYOUT_ACTIVITYBASICCONFIGURATIONOFPRESSURE: {
          if ("layout/activity_basic_configuration_of_pressure_0".equals(tag)) {
            return new ActivityBasicConfigurationOfPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_configuration_of_pressure is invalid. Received: " + tag);
        }
        // Local id 7, from R.layout.activity_battery_left_check_result; only the tag
        // layout/activity_battery_left_check_result_0 is accepted.
        case  LAYOUT_ACTIVITYBATTERYLEFTCHECKRESULT: {
          if ("layout/activity_battery_left_check_result_0".equals(tag)) {
            return new ActivityBatteryLeftCheckResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_left_check_result is invalid. Received: " + tag);
        }
        // Local id 8, from R.layout.activity_complete_activate_key_card; the tag for id 3 does not
        // match here, because the whole string must be equal.
        case  LAYOUT_ACTIVITYCOMPLETEACTIVATEKEYCARD: {
          if ("layout/activity_complete_activate_key_card_0".equals(tag)) {
            return new ActivityCompleteActivateKeyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_activate_key_card is invalid. Received: " + tag);
        }
        // Local id 9, from R.layout.activity_config_read_back_list; only the tag
        // layout/activity_config_read_back_list_0 is accepted.
        case  LAYOUT_ACTIVITYCONFIGREADBACKLIST: {
          if ("layout/activity_config_read_back_list_0".equals(tag)) {
            return new ActivityConfigReadBackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_config_read_back_list is invalid. Received: " + tag);
        }
        // Local id 10, from R.layout.activity_config_to_pc_progress; note the short prefix config,
        // unlike id 23's configuration prefix.
        case  LAYOUT_ACTIVITYCONFIGTOPCPROGRESS: {
          if ("layout/activity_config_to_pc_progress_0".equals(tag)) {
            return new ActivityConfigToPcProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_config_to_pc_progress is invalid. Received: " + tag);
        }
        // Local id 11, from R.layout.activity_configuration_close_sensor; only its matching _0 tag
        // is accepted.
        case  LAYOUT_ACTIVITYCONFIGURATIONCLOSESENSOR: {
          if ("layout/activity_configuration_close_sensor_0".equals(tag)) {
            return new ActivityConfigurationCloseSensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_close_sensor is invalid. Received: " + tag);
        }
        // Local id 12, from R.layout.activity_configuration_cloud_complete; only its matching _0
        // tag is accepted.
        case  LAYOUT_ACTIVITYCONFIGURATIONCLOUDCOMPLETE: {
          if ("layout/activity_configuration_cloud_complete_0".equals(tag)) {
            return new ActivityConfigurationCloudCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_cloud_complete is invalid. Received: " + tag);
        }
        // Local id 13, from R.layout.activity_configuration_cloud_error; a mismatched tag throws
        // IllegalArgumentException naming this layout.
        case  LAYOUT_ACTIVITYCONFIGURATIONCLOUDERROR: {
          if ("layout/activity_configuration_cloud_error_0".equals(tag)) {
            return new ActivityConfigurationCloudErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_cloud_error is invalid. Received: " + tag);
        }
        // Local id 14, from R.layout.activity_configuration_cloud_login; only its matching _0 tag
        // is accepted.
        case  LAYOUT_ACTIVITYCONFIGURATIONCLOUDLOGIN: {
          if ("layout/activity_configuration_cloud_login_0".equals(tag)) {
            return new ActivityConfigurationCloudLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_cloud_login is invalid. Received: " + tag);
        }
        // Local id 15, from R.layout.activity_configuration_del; only the tag
        // layout/activity_configuration_del_0 is accepted.
        case  LAYOUT_ACTIVITYCONFIGURATIONDEL: {
          if ("layout/activity_configuration_del_0".equals(tag)) {
            return new ActivityConfigurationDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_del is invalid. Received: " + tag);
        }
        // Local id 16, from R.layout.activity_configuration_download_cloud; only its matching _0
        // tag is accepted.
        case  LAYOUT_ACTIVITYCONFIGURATIONDOWNLOADCLOUD: {
          if ("layout/activity_configuration_download_cloud_0".equals(tag)) {
            return new ActivityConfigurationDownloadCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_download_cloud is invalid. Received: " + tag);
        }
        // Local id 17, from R.layout.activity_configuration_download_loading; only its matching _0
        // tag is accepted.
        case  LAYOUT_ACTIVITYCONFIGURATIONDOWNLOADLOADING: {
          if ("layout/activity_configuration_download_loading_0".equals(tag)) {
            return new ActivityConfigurationDownloadLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_download_loading is invalid. Received: " + tag);
        }
        // Local id 18, from R.layout.activity_configuration_edit_extend; only its matching _0 tag
        // is accepted.
        case  LAYOUT_ACTIVITYCONFIGURATIONEDITEXTEND: {
          if ("layout/activity_configuration_edit_extend_0".equals(tag)) {
            return new ActivityConfigurationEditExtendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_edit_extend is invalid. Received: " + tag);
        }
        // Local id 19, from R.layout.activity_configuration_read_bak_progress; the tag must keep
        // the resource spelling read_bak.
        case  LAYOUT_ACTIVITYCONFIGURATIONREADBAKPROGRESS: {
          if ("layout/activity_configuration_read_bak_progress_0".equals(tag)) {
            return new ActivityConfigurationReadBakProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_read_bak_progress is invalid. Received: " + tag);
        }
        // Local id 20, from R.layout.activity_configuration_read_loading; only its matching _0 tag
        // is accepted.
        case  LAYOUT_ACTIVITYCONFIGURATIONREADLOADING: {
          if ("layout/activity_configuration_read_loading_0".equals(tag)) {
            return new ActivityConfigurationReadLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_read_loading is invalid. Received: " + tag);
        }
        // Local id 21, from R.layout.activity_configuration_select_model; only its matching _0 tag
        // is accepted.
        case  LAYOUT_ACTIVITYCONFIGURATIONSELECTMODEL: {
          if ("layout/activity_configuration_select_model_0".equals(tag)) {
            return new ActivityConfigurationSelectModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_select_model is invalid. Received: " + tag);
        }
        // Local id 22, from R.layout.activity_configuration_synccloud; the tag spells synccloud as
        // one word, matching the resource name.
        case  LAYOUT_ACTIVITYCONFIGURATIONSYNCCLOUD: {
          if ("layout/activity_configuration_synccloud_0".equals(tag)) {
            return new ActivityConfigurationSynccloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_synccloud is invalid. Received: " + tag);
        }
        // Local id 23, from R.layout.activity_configuration_to_pc; the tag of id 24 starts with
        // the same text but is longer, so it fails here.
        case  LAYOUT_ACTIVITYCONFIGURATIONTOPC: {
          if ("layout/activity_configuration_to_pc_0".equals(tag)) {
            return new ActivityConfigurationToPcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_to_pc is invalid. Received: " + tag);
        }
        // Local id 24, from R.layout.activity_configuration_to_pc_file_complete; only its matching
        // _0 tag is accepted.
        case  LAYOUT_ACTIVITYCONFIGURATIONTOPCFILECOMPLETE: {
          if ("layout/activity_configuration_to_pc_file_complete_0".equals(tag)) {
            return new ActivityConfigurationToPcFileCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_to_pc_file_complete is invalid. Received: " + tag);
        }
        // Local id 25, from R.layout.activity_configuration_upload_loading; only its matching _0
        // tag is accepted.
        case  LAYOUT_ACTIVITYCONFIGURATIONUPLOADLOADING: {
          if ("layout/activity_configuration_upload_loading_0".equals(tag)) {
            return new ActivityConfigurationUploadLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_upload_loading is invalid. Received: " + tag);
        }
        // Local id 26, from R.layout.activity_configuration_vibration_device_information; only its
        // matching _0 tag is accepted.
        case  LAYOUT_ACTIVITYCONFIGURATIONVIBRATIONDEVICEINFORMATION: {
          if ("layout/activity_configuration_vibration_device_information_0".equals(tag)) {
            return new ActivityConfigurationVibrationDeviceInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_vibration_device_information is invalid. Received: " + tag);
        }
        // Local id 27, from R.layout.activity_configuration_write_loading; only its matching _0
        // tag is accepted.
        case  LAYOUT_ACTIVITYCONFIGURATIONWRITELOADING: {
          if ("layout/activity_configuration_write_loading_0".equals(tag)) {
            return new ActivityConfigurationWriteLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_write_loading is invalid. Received: " + tag);
        }
        // Local id 28, from R.layout.activity_confirm_storage_or_restart; only its matching _0 tag
        // is accepted.
        case  LAYOUT_ACTIVITYCONFIRMSTORAGEORRESTART: {
          if ("layout/activity_confirm_storage_or_restart_0".equals(tag)) {
            return new ActivityConfirmStorageOrRestartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_storage_or_restart is invalid. Received: " + tag);
        }
        // Local id 29, from R.layout.activity_device_complete; only the tag
        // layout/activity_device_complete_0 is accepted.
        case  LAYOUT_ACTIVITYDEVICECOMPLETE: {
          if ("layout/activity_device_complete_0".equals(tag)) {
            return new ActivityDeviceCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_complete is invalid. Received: " + tag);
        }
        // Local id 30, from R.layout.activity_device_information_of_temperature; only its matching
        // _0 tag is accepted.
        case  LAYOUT_ACTIVITYDEVICEINFORMATIONOFTEMPERATURE: {
          if ("layout/activity_device_information_of_temperature_0".equals(tag)) {
            return new ActivityDeviceInformationOfTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_information_of_temperature is invalid. Received: " + tag);
        }
        // Local id 31, from R.layout.activity_download_gateway_key_progress; only its matching _0
        // tag is accepted.
        case  LAYOUT_ACTIVITYDOWNLOADGATEWAYKEYPROGRESS: {
          if ("layout/activity_download_gateway_key_progress_0".equals(tag)) {
            return new ActivityDownloadGatewayKeyProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_gateway_key_progress is invalid. Received: " + tag);
        }
        // Local id 32, from R.layout.activity_edit_configuration_of_pressure; ids 32 to 34 differ
        // only in their last word, so each tag must end with its own.
        case  LAYOUT_ACTIVITYEDITCONFIGURATIONOFPRESSURE: {
          if ("layout/activity_edit_configuration_of_pressure_0".equals(tag)) {
            return new ActivityEditConfigurationOfPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_configuration_of_pressure is invalid. Received: " + tag);
        }
        // Local id 33, from R.layout.activity_edit_configuration_of_temperature; only its matching
        // _0 tag is accepted.
        case  LAYOUT_ACTIVITYEDITCONFIGURATIONOFTEMPERATURE: {
          if ("layout/activity_edit_configuration_of_temperature_0".equals(tag)) {
            return new ActivityEditConfigurationOfTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_configuration_of_temperature is invalid. Received: " + tag);
        }
        // Local id 34, from R.layout.activity_edit_configuration_of_vibration; only its matching
        // _0 tag is accepted.
        case  LAYOUT_ACTIVITYEDITCONFIGURATIONOFVIBRATION: {
          if ("layout/activity_edit_configuration_of_vibration_0".equals(tag)) {
            return new ActivityEditConfigurationOfVibrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_configuration_of_vibration is invalid. Received: " + tag);
        }
        // Local id 35, from R.layout.activity_firmware_update_error; only its matching _0 tag is
        // accepted.
        case  LAYOUT_ACTIVITYFIRMWAREUPDATEERROR: {
          if ("layout/activity_firmware_update_error_0".equals(tag)) {
            return new ActivityFirmwareUpdateErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_firmware_update_error is invalid. Received: " + tag);
        }
        // Local id 36, from R.layout.activity_firmware_update_progress; only its matching _0 tag
        // is accepted.
        case  LAYOUT_ACTIVITYFIRMWAREUPDATEPROGRESS: {
          if ("layout/activity_firmware_update_progress_0".equals(tag)) {
            return new ActivityFirmwareUpdateProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_firmware_update_progress is invalid. Received: " + tag);
        }
        // Local id 37, from R.layout.activity_firmware_update_ready; the dialog layout with a
        // similar name is id 79 and has its own dialog_ tag.
        case  LAYOUT_ACTIVITYFIRMWAREUPDATEREADY: {
          if ("layout/activity_firmware_update_ready_0".equals(tag)) {
            return new ActivityFirmwareUpdateReadyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_firmware_update_ready is invalid. Received: " + tag);
        }
        // Local id 38, from R.layout.activity_information_progress; only its matching _0 tag is
        // accepted.
        case  LAYOUT_ACTIVITYINFORMATIONPROGRESS: {
          if ("layout/activity_information_progress_0".equals(tag)) {
            return new ActivityInformationProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_progress is invalid. Received: " + tag);
        }
        // Local id 39, from R.layout.activity_information_start; only its matching _0 tag is
        // accepted.
        case  LAYOUT_ACTIVITYINFORMATIONSTART: {
          if ("layout/activity_information_start_0".equals(tag)) {
            return new ActivityInformationStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_start is invalid. Received: " + tag);
        }
        // Local id 40, from R.layout.activity_information_temp_press_communication_success; only
        // its matching _0 tag is accepted.
        case  LAYOUT_ACTIVITYINFORMATIONTEMPPRESSCOMMUNICATIONSUCCESS: {
          if ("layout/activity_information_temp_press_communication_success_0".equals(tag)) {
            return new ActivityInformationTempPressCommunicationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_information_temp_press_communication_success is invalid. Received: " + tag);
        }
        // Local id 41, from R.layout.activity_instruction_firmware_update; ids 41 to 46 are the
        // instruction layouts, each with its own tag.
        case  LAYOUT_ACTIVITYINSTRUCTIONFIRMWAREUPDATE: {
          if ("layout/activity_instruction_firmware_update_0".equals(tag)) {
            return new ActivityInstructionFirmwareUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instruction_firmware_update is invalid. Received: " + tag);
        }
        // Local id 42, from R.layout.activity_instruction_loop_check; only its matching _0 tag is
        // accepted.
        case  LAYOUT_ACTIVITYINSTRUCTIONLOOPCHECK: {
          if ("layout/activity_instruction_loop_check_0".equals(tag)) {
            return new ActivityInstructionLoopCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instruction_loop_check is invalid. Received: " + tag);
        }
        // Local id 43, from R.layout.activity_instruction_provision; only its matching _0 tag is
        // accepted.
        case  LAYOUT_ACTIVITYINSTRUCTIONPROVISION: {
          if ("layout/activity_instruction_provision_0".equals(tag)) {
            return new ActivityInstructionProvisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instruction_provision is invalid. Received: " + tag);
        }
        // Local id 44, from R.layout.activity_instruction_read_status; only its matching _0 tag is
        // accepted.
        case  LAYOUT_ACTIVITYINSTRUCTIONREADSTATUS: {
          if ("layout/activity_instruction_read_status_0".equals(tag)) {
            return new ActivityInstructionReadStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instruction_read_status is invalid. Received: " + tag);
        }
        // Local id 45, from R.layout.activity_instruction_reset_energy_left; only its matching _0
        // tag is accepted.
        case  LAYOUT_ACTIVITYINSTRUCTIONRESETENERGYLEFT: {
          if ("layout/activity_instruction_reset_energy_left_0".equals(tag)) {
            return new ActivityInstructionResetEnergyLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instruction_reset_energy_left is invalid. Received: " + tag);
        }
        // Local id 46, from R.layout.activity_instruction_send_command; only its matching _0 tag
        // is accepted.
        case  LAYOUT_ACTIVITYINSTRUCTIONSENDCOMMAND: {
          if ("layout/activity_instruction_send_command_0".equals(tag)) {
            return new ActivityInstructionSendCommandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instruction_send_command is invalid. Received: " + tag);
        }
        // Local id 47, from R.layout.activity_loop_check_progress; only its matching _0 tag is
        // accepted.
        case  LAYOUT_ACTIVITYLOOPCHECKPROGRESS: {
          if ("layout/activity_loop_check_progress_0".equals(tag)) {
            return new ActivityLoopCheckProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loop_check_progress is invalid. Received: " + tag);
        }
        // Local id 48, from R.layout.activity_loop_check_task; the id 49 tag adds _list and
        // therefore does not match here.
        case  LAYOUT_ACTIVITYLOOPCHECKTASK: {
          if ("layout/activity_loop_check_task_0".equals(tag)) {
            return new ActivityLoopCheckTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loop_check_task is invalid. Received: " + tag);
        }
        // Local id 49, from R.layout.activity_loop_check_task_list; only its matching _0 tag is
        // accepted.
        case  LAYOUT_ACTIVITYLOOPCHECKTASKLIST: {
          if ("layout/activity_loop_check_task_list_0".equals(tag)) {
            return new ActivityLoopCheckTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loop_check_task_list is invalid. Received: " + tag);
        }
        // Local id 50, from R.layout.activity_new_information_suc; only the tag
        // layout/activity_new_information_suc_0 is accepted.
        case  LAYOUT_ACTIVITYNEWINFORMATIONSUC: {
          if ("layout/activity_new_information_suc_0".equals(tag)) {
            return new ActivityNewInformationSucBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_information_suc is invalid. Received: " + tag);
        }
        // Local id 51, from R.layout.activity_permission_error; only its matching _0 tag is
        // accepted.
        case  LAYOUT_ACTIVITYPERMISSIONERROR: {
          if ("layout/activity_permission_error_0".equals(tag)) {
            return new ActivityPermissionErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_error is invalid. Received: " + tag);
        }
        // Local id 52, from R.layout.activity_provisioning_complete; only its matching _0 tag is
        // accepted.
        case  LAYOUT_ACTIVITYPROVISIONINGCOMPLETE: {
          if ("layout/activity_provisioning_complete_0".equals(tag)) {
            return new ActivityProvisioningCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_provisioning_complete is invalid. Received: " + tag);
        }
        // Local id 53, from R.layout.activity_provisioning_error; only its matching _0 tag is
        // accepted.
        case  LAYOUT_ACTIVITYPROVISIONINGERROR: {
          if ("layout/activity_provisioning_error_0".equals(tag)) {
            return new ActivityProvisioningErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_provisioning_error is invalid. Received: " + tag);
        }
        // Local id 54, from R.layout.activity_read_configuration_progress; only its matching _0
        // tag is accepted.
        case  LAYOUT_ACTIVITYREADCONFIGURATIONPROGRESS: {
          if ("layout/activity_read_configuration_progress_0".equals(tag)) {
            return new ActivityReadConfigurationProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_configuration_progress is invalid. Received: " + tag);
        }
        // Local id 55, from R.layout.activity_read_firmware; the longer tag of id 56 fails this
        // exact comparison.
        case  LAYOUT_ACTIVITYREADFIRMWARE: {
          if ("layout/activity_read_firmware_0".equals(tag)) {
            return new ActivityReadFirmwareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_firmware is invalid. Received: " + tag);
        }
        // Local id 56, from R.layout.activity_read_firmware_error; only its matching _0 tag is
        // accepted.
        case  LAYOUT_ACTIVITYREADFIRMWAREERROR: {
          if ("layout/activity_read_firmware_error_0".equals(tag)) {
            return new ActivityReadFirmwareErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_firmware_error is invalid. Received: " + tag);
        }
        // Local id 57, from R.layout.activity_replace_select; only its matching _0 tag is
        // accepted.
        case  LAYOUT_ACTIVITYREPLACESELECT: {
          if ("layout/activity_replace_select_0".equals(tag)) {
            return new ActivityReplaceSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replace_select is invalid. Received: " + tag);
        }
        // Local id 58, from R.layout.activity_select_firmware; only its matching _0 tag is
        // accepted.
        case  LAYOUT_ACTIVITYSELECTFIRMWARE: {
          if ("layout/activity_select_firmware_0".equals(tag)) {
            return new ActivitySelectFirmwareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_firmware is invalid. Received: " + tag);
        }
        // Local id 59, from R.layout.activity_start, the shortest activity resource name here;
        // only layout/activity_start_0 is accepted.
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        // Local id 60, from R.layout.activity_start_configuration; only its matching _0 tag is
        // accepted.
        case  LAYOUT_ACTIVITYSTARTCONFIGURATION: {
          if ("layout/activity_start_configuration_0".equals(tag)) {
            return new ActivityStartConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_configuration is invalid. Received: " + tag);
        }
        // Local id 61, from R.layout.activity_start_loop_check; only its matching _0 tag is
        // accepted.
        case  LAYOUT_ACTIVITYSTARTLOOPCHECK: {
          if ("layout/activity_start_loop_check_0".equals(tag)) {
            return new ActivityStartLoopCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_loop_check is invalid. Received: " + tag);
        }
        // Local id 62, from R.layout.activity_start_provisioning; only its matching _0 tag is
        // accepted.
        case  LAYOUT_ACTIVITYSTARTPROVISIONING: {
          if ("layout/activity_start_provisioning_0".equals(tag)) {
            return new ActivityStartProvisioningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_provisioning is invalid. Received: " + tag);
        }
        // Local id 63, from R.layout.activity_temperature_extend_configuration; only its matching
        // _0 tag is accepted.
        case  LAYOUT_ACTIVITYTEMPERATUREEXTENDCONFIGURATION: {
          if ("layout/activity_temperature_extend_configuration_0".equals(tag)) {
            return new ActivityTemperatureExtendConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temperature_extend_configuration is invalid. Received: " + tag);
        }
        // Local id 64, from R.layout.activity_unarchive_progress_error; the id 5 tag lacks the un
        // prefix and fails here.
        case  LAYOUT_ACTIVITYUNARCHIVEPROGRESSERROR: {
          if ("layout/activity_unarchive_progress_error_0".equals(tag)) {
            return new ActivityUnarchiveProgressErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unarchive_progress_error is invalid. Received: " + tag);
        }
        // Local id 65, from R.layout.activity_write_configuration_progress; only its matching _0
        // tag is accepted.
        case  LAYOUT_ACTIVITYWRITECONFIGURATIONPROGRESS: {
          if ("layout/activity_write_configuration_progress_0".equals(tag)) {
            return new ActivityWriteConfigurationProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_configuration_progress is invalid. Received: " + tag);
        }
        // Local id 66, from R.layout.activity_zero_adjustment_instruction_clear_adjustment; its
        // tag has no _point_, unlike ids 67 to 72.
        case  LAYOUT_ACTIVITYZEROADJUSTMENTINSTRUCTIONCLEARADJUSTMENT: {
          if ("layout/activity_zero_adjustment_instruction_clear_adjustment_0".equals(tag)) {
            return new ActivityZeroAdjustmentInstructionClearAdjustmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zero_adjustment_instruction_clear_adjustment is invalid. Received: " + tag);
        }
        // Local id 67, from R.layout.activity_zero_point_adjustment_complete_clear_adjustment;
        // only its matching _0 tag is accepted.
        case  LAYOUT_ACTIVITYZEROPOINTADJUSTMENTCOMPLETECLEARADJUSTMENT: {
          if ("layout/activity_zero_point_adjustment_complete_clear_adjustment_0".equals(tag)) {
            return new ActivityZeroPointAdjustmentCompleteClearAdjustmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zero_point_adjustment_complete_clear_adjustment is invalid. Received: " + tag);
        }
        // Local id 68, from R.layout.activity_zero_point_adjustment_complete_confirm_setting; only
        // its matching _0 tag is accepted.
        case  LAYOUT_ACTIVITYZEROPOINTADJUSTMENTCOMPLETECONFIRMSETTING: {
          if ("layout/activity_zero_point_adjustment_complete_confirm_setting_0".equals(tag)) {
            return new ActivityZeroPointAdjustmentCompleteConfirmSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zero_point_adjustment_complete_confirm_setting is invalid. Received: " + tag);
        }
        // Local id 69, from R.layout.activity_zero_point_adjustment_current_value_measurement;
        // only its matching _0 tag is accepted.
        case  LAYOUT_ACTIVITYZEROPOINTADJUSTMENTCURRENTVALUEMEASUREMENT: {
          if ("layout/activity_zero_point_adjustment_current_value_measurement_0".equals(tag)) {
            return new ActivityZeroPointAdjustmentCurrentValueMeasurementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zero_point_adjustment_current_value_measurement is invalid. Received: " + tag);
        }
        // Local id 70, from R.layout.activity_zero_point_adjustment_input_set_value; only its
        // matching _0 tag is accepted.
        case  LAYOUT_ACTIVITYZEROPOINTADJUSTMENTINPUTSETVALUE: {
          if ("layout/activity_zero_point_adjustment_input_set_value_0".equals(tag)) {
            return new ActivityZeroPointAdjustmentInputSetValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zero_point_adjustment_input_set_value is invalid. Received: " + tag);
        }
        // Local id 71, from R.layout.activity_zero_point_adjustment_setting_confirmation; only its
        // matching _0 tag is accepted.
        case  LAYOUT_ACTIVITYZEROPOINTADJUSTMENTSETTINGCONFIRMATION: {
          if ("layout/activity_zero_point_adjustment_setting_confirmation_0".equals(tag)) {
            return new ActivityZeroPointAdjustmentSettingConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zero_point_adjustment_setting_confirmation is invalid. Received: " + tag);
        }
        // Local id 72, the last activity layout, from
        // R.layout.activity_zero_point_adjustment_write_set_value; only its matching _0 tag is
        // accepted.
        case  LAYOUT_ACTIVITYZEROPOINTADJUSTMENTWRITESETVALUE: {
          if ("layout/activity_zero_point_adjustment_write_set_value_0".equals(tag)) {
            return new ActivityZeroPointAdjustmentWriteSetValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zero_point_adjustment_write_set_value is invalid. Received: " + tag);
        }
        // Local id 73, the first dialog layout, from R.layout.dialog_config_is_different_files;
        // its tag keeps the underscore in is_different.
        case  LAYOUT_DIALOGCONFIGISDIFFERENTFILES: {
          if ("layout/dialog_config_is_different_files_0".equals(tag)) {
            return new DialogConfigIsDifferentFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_config_is_different_files is invalid. Received: " + tag);
        }
        // Local id 74, from R.layout.dialog_config_isdelete_files; its tag writes isdelete with no
        // underscore, as the resource name does.
        case  LAYOUT_DIALOGCONFIGISDELETEFILES: {
          if ("layout/dialog_config_isdelete_files_0".equals(tag)) {
            return new DialogConfigIsdeleteFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_config_isdelete_files is invalid. Received: " + tag);
        }
        // Local id 75, from R.layout.dialog_config_isoverride_files; only its matching _0 tag is
        // accepted.
        case  LAYOUT_DIALOGCONFIGISOVERRIDEFILES: {
          if ("layout/dialog_config_isoverride_files_0".equals(tag)) {
            return new DialogConfigIsoverrideFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_config_isoverride_files is invalid. Received: " + tag);
        }
        // Local id 76, from R.layout.dialog_config_issave_eui; the id 77 tag ends in files instead
        // and fails here.
        case  LAYOUT_DIALOGCONFIGISSAVEEUI: {
          if ("layout/dialog_config_issave_eui_0".equals(tag)) {
            return new DialogConfigIssaveEuiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_config_issave_eui is invalid. Received: " + tag);
        }
        // Local id 77, from R.layout.dialog_config_issave_files; only its matching _0 tag is
        // accepted.
        case  LAYOUT_DIALOGCONFIGISSAVEFILES: {
          if ("layout/dialog_config_issave_files_0".equals(tag)) {
            return new DialogConfigIssaveFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_config_issave_files is invalid. Received: " + tag);
        }
        // Local id 78, from R.layout.dialog_firmware_select_error; only its matching _0 tag is
        // accepted.
        case  LAYOUT_DIALOGFIRMWARESELECTERROR: {
          if ("layout/dialog_firmware_select_error_0".equals(tag)) {
            return new DialogFirmwareSelectErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_firmware_select_error is invalid. Received: " + tag);
        }
        // Local id 79, from R.layout.dialog_firmware_update_ready; the activity tag for id 37
        // fails here because of its activity_ prefix.
        case  LAYOUT_DIALOGFIRMWAREUPDATEREADY: {
          if ("layout/dialog_firmware_update_ready_0".equals(tag)) {
            return new DialogFirmwareUpdateReadyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_firmware_update_ready is invalid. Received: " + tag);
        }
        // Local id 80, from R.layout.dialog_license; only the tag layout/dialog_license_0 is
        // accepted.
        case  LAYOUT_DIALOGLICENSE: {
          if ("layout/dialog_license_0".equals(tag)) {
            return new DialogLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_license is invalid. Received: " + tag);
        }
        // Local id 81, from R.layout.dialog_not_selected_device; only its matching _0 tag is
        // accepted.
        case  LAYOUT_DIALOGNOTSELECTEDDEVICE: {
          if ("layout/dialog_not_selected_device_0".equals(tag)) {
            return new DialogNotSelectedDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_selected_device is invalid. Received: " + tag);
        }
        // Local id 82, the last dialog layout, from R.layout.dialog_reset_left_time; only its
        // matching _0 tag is accepted.
        case  LAYOUT_DIALOGRESETLEFTTIME: {
          if ("layout/dialog_reset_left_time_0".equals(tag)) {
            return new DialogResetLeftTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reset_left_time is invalid. Received: " + tag);
        }
        // Local id 83, from R.layout.information_card_view; this name has no activity_, dialog_ or
        // view_ prefix, and the tag follows it as is.
        case  LAYOUT_INFORMATIONCARDVIEW: {
          if ("layout/information_card_view_0".equals(tag)) {
            return new InformationCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for information_card_view is invalid. Received: " + tag);
        }
        // Local id 84, from R.layout.layout_read_nfc_data; the tag therefore starts with layout/
        // followed by a name that itself begins with layout_.
        case  LAYOUT_LAYOUTREADNFCDATA: {
          if ("layout/layout_read_nfc_data_0".equals(tag)) {
            return new LayoutReadNfcDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_read_nfc_data is invalid. Received: " + tag);
        }
        // Local id 85, from R.layout.view_information_pressure; ids 85 to 90 share the
        // view_information_ prefix and differ only after it.
        case  LAYOUT_VIEWINFORMATIONPRESSURE: {
          if ("layout/view_information_pressure_0".equals(tag)) {
            return new ViewInformationPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_information_pressure is invalid. Received: " + tag);
        }
        // Local id 86, from R.layout.view_information_status; only its matching _0 tag is
        // accepted.
        case  LAYOUT_VIEWINFORMATIONSTATUS: {
          if ("layout/view_information_status_0".equals(tag)) {
            return new ViewInformationStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_information_status is invalid. Received: " + tag);
        }
        // Local id 87, from R.layout.view_information_temperature; only its matching _0 tag is
        // accepted.
        case  LAYOUT_VIEWINFORMATIONTEMPERATURE: {
          if ("layout/view_information_temperature_0".equals(tag)) {
            return new ViewInformationTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_information_temperature is invalid. Received: " + tag);
        }
        // Local id 88, from R.layout.view_information_top_sensor_info; only its matching _0 tag is
        // accepted.
        case  LAYOUT_VIEWINFORMATIONTOPSENSORINFO: {
          if ("layout/view_information_top_sensor_info_0".equals(tag)) {
            return new ViewInformationTopSensorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_information_top_sensor_info is invalid. Received: " + tag);
        }
        // Local id 89, from R.layout.view_information_value; the id 90 tag inserts x_y_ before
        // value and so fails here.
        case  LAYOUT_VIEWINFORMATIONVALUE: {
          if ("layout/view_information_value_0".equals(tag)) {
            return new ViewInformationValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_information_value is invalid. Received: " + tag);
        }
        // Local id 90, from R.layout.view_information_x_y_value; the tag keeps the underscores
        // between x, y and value, though the binding class name joins them.
        case  LAYOUT_VIEWINFORMATIONXYVALUE: {
          if ("layout/view_information_x_y_value_0".equals(tag)) {
            return new ViewInformationXYValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_information_x_y_value is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in the table, since every positive lookup returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Handles a layout whose binding spans several root views. It returns null for a null or empty
   * array and for ids not in the table, throws when the first view has no tag, and otherwise also
   * returns null because the switch has no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing so views[0] below never fails on an empty array; this check comes
    // before the table lookup, so even known layouts give null here.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with 0 for any unknown id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so for a positive local id with a non-null tag control leaves
      // the switch and reaches the null below.
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Layouts are bound only by id here (inflate, setContentView), never looked up by tag name.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, null included, the same value the lookup table gives for an unknown
    // layout.
    return 0;
  }

  /**
   * No layout declares a binding variable, so no BR id has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId, whatever its value.
    return null;
  }

  /**
   * Lists the mappers that sit next to this one: a list sized for one entry that holds a new
   * base-adapters DataBinderMapperImpl. Each call builds a fresh list and a fresh instance, so
   * callers can change the returned list without touching later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one,
    // and an import would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
