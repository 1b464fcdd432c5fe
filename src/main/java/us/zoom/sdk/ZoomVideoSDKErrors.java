/*
 * Defines the SDK's integer result codes as interface constants, grouped into numeric ranges.
 * Codes 0 to 11 are general; 1001 to 1005 are authentication, 1500 to 1510 join-session checks and
 * 2001 to 2016 session state. Then come audio at 3000, video at 4000, live stream at 5000, phone
 * at 5500, raw data from 6001 to 6024, share and related codes from 7001 to 7011, file transfer at
 * 7500, spotlight at 7600 and permissions at 9001. Each field is a compile-time constant, so
 * callers compile the values into their own code, and changing one means recompiling them.
 */
package us.zoom.sdk;

public  interface ZoomVideoSDKErrors {

	/**
	 * The only success value; every other constant describes a failure.
	 */
	public static final int Errors_Success						         	= 0;

	public static final int Errors_Wrong_Usage					            = 1;
	public static final int Errors_Internal_Error					        = 2;
	public static final int Errors_Uninitialize					            = 3;
	public static final int Errors_Memory_Error					            = 4;
	public static final int Errors_Load_Module_Error  			            = 5;
	public static final int Errors_UnLoad_Module_Error 			            = 6;
	public static final int Errors_Invalid_Parameter 			            = 7;
	public static final int Errors_Call_Too_Frequently 		                = 8;
	public static final int Errors_No_Impl 							        = 9;
	public static final int Errors_Dont_Support_Feature			            = 10;
	/**
	 * The general block stops here, and SDKRawDataError_SHARE_CANNOT_SUBSCRIBE_MYSELF reuses the
	 * same value 11.
	 */
	public static final int Errors_Unknown										= 11; 
	

	/**
	 * Authentication codes begin at 1001; 1000 itself is not assigned.
	 */
	public static final int Errors_Auth_Error                               = 1001;
	public static final int Errors_Auth_Empty_Key_or_Secret                 = 1002;
	public static final int Errors_Auth_Wrong_Key_or_Secret                 = 1003;
	public static final int Errors_Auth_DoesNot_Support_SDK                 = 1004;
	public static final int Errors_Auth_Disable_SDK                         = 1005;


	/**
	 * SessionModule error
	 */
	public static final int Errors_SessionModule_Not_Found				    = 2001;
	/**
	 * From here on the session block climbs by one from 2002 up to 2016.
	 */
	public static final int Errors_SessionService_Invaild                   = 2002;
	public static final int Errors_Session_Join_Failed                      = 2003;
	public static final int Errors_Session_No_Rights                        = 2004;
	public static final int Errors_Session_Already_In_Progress              = 2005;
	public static final int Errors_Session_Dont_Support_SessionType         = 2006;
	public static final int Errors_Session_Reconncting                      = 2007;
	public static final int Errors_Session_Disconnect                       = 2008;
	public static final int Errors_Session_Not_Started				        = 2009;
	public static final int Errors_Session_Need_Password			        = 2010;
	public static final int Errors_Session_Password_Wrong			        = 2011;
	public static final int Errors_Session_Remote_DB_Error			        = 2012;
	public static final int Errors_Session_Invalid_Param			        = 2013;
	public static final int Errors_Session_Client_Incompatible              = 2014;
	public static final int Errors_Session_Account_FreeMinutesExceeded      = 2015;
	public static final int Errors_Session_Account_FreeCreditExceeded       = 2016;



	

	/**
	 * Audio
	 */
	public static final int Errors_Session_Audio_Error                      = 3000;
	public static final int Errors_Session_Audio_No_Microphone              = 3001;
	
	
	
	/**
	 * Video
	 */
	public static final int Errors_Session_Video_Error                      = 4000;
	public static final int Errors_Session_Video_Device_Error               = 4001;
	
	
	/**
	 * Live Stream
	 */

	public static final int Errors_Session_Live_Stream_Error                = 5000;

	/**
	 * Phone
	 */

	public static final int Errors_Session_Phone_Error = 5500;

	/**
	 * Raw Data Error
	 */
	public static final int SDKRawDataError_UNINITIALIZED                   = 3;
	/**
	 * This value and SDKRawDataError_UNINITIALIZED repeat 11 and 3 from the general block. So a
	 * code alone cannot show which meaning applies, and one switch cannot use both names from a
	 * pair as case labels.
	 */
	public static final int SDKRawDataError_SHARE_CANNOT_SUBSCRIBE_MYSELF   = 11;




	/**
	 * Share
	 */	

	public static final int Errors_Session_Share_Error                      = 7001;
	public static final int Errors_Session_Share_Module_Not_Ready           = 7002;
	public static final int Errors_Session_Share_You_Are_Not_Sharing         = 7003;
	public static final int Errors_Session_Share_Type_Is_Not_Support        = 7004;
	public static final int Errors_Session_Share_Internal_Error              = 7005;

	/**
	 * These three codes sit in the share block numerically, at 7006 to 7008, though they cover
	 * multi-stream video, privileges and recording.
	 */
	public static final int Errors_Dont_Support_Multi_Stream_Video_User     = 7006;
	public static final int Errors_Fail_Assign_User_Privilege               = 7007;
	public static final int Errors_No_Recording_In_Process                  = 7008;

	/**
	 * 7009 is skipped, and the camera-share codes continue at 7010.
	 */
	public static final int Errors_Session_Share_Camera_Video_Not_Start                 = 7010;
	public static final int Errors_Session_Share_Camera_Conflict_With_Video_Effects     = 7011;
	/**
	 * Filetransfer
	 */

	public static final int Errors_Filetransfer_UnknownError                = 7500;
	public static final int Errors_Filetransfer_FileTypeBlocked             = 7501;
	public static final int Errors_Filetransfer_FileSizelimited             = 7502;

	/**
	 * Spotlight
	 */

	public static final int Errors_Spotlight_NotEnoughUsers = 7600;
	public static final int Errors_Spotlight_ToMuchSpotlightedUsers = 7601;
	public static final int Errors_Spotlight_UserCannotBeSpotlighted = 7602;
	public static final int Errors_Spotlight_UserWithoutVideo = 7603;
	public static final int Errors_Spotlight_UserNotSpotlighted = 7604;

	/**
	 * Join Session
	 */

	public static final int Errors_JoinSession_NoSessionName                = 1500;
	/**
	 * Join-session codes fall between the authentication and session ranges numerically, even
	 * though they are declared here.
	 */
	public static final int Errors_JoinSession_NoSessionToken               = 1501;
	public static final int Errors_JoinSession_NoUserName                   = 1502;
	public static final int Errors_JoinSession_Invalid_SessionName          = 1503;
	public static final int Errors_JoinSession_Invalid_Password             = 1504;
	public static final int Errors_JoinSession_Invalid_SessionToken         = 1505;
	public static final int Errors_JoinSession_SessionName_TooLong          = 1506;


	/**
	 * Codes 1507 to 1510 cover checks on the session token's contents rather than on the join
	 * parameters themselves.
	 */
	public static final int Errors_JoinSession_Token_MismatchedSessionName  = 1507;
	public static final int Errors_JoinSession_Token_NoSessionName          = 1508;
	public static final int Errors_JoinSession_Token_RoleType_EmptyOrWrong  = 1509;
	public static final int Errors_JoinSession_Token_UserIdentity_TooLong   = 1510;


	/**
	 *   RawData SDKErrors
	 */

	public static final int RawDataError_SHARE_MODULE_ERROR                 = 6009;
	/**
	 * Declared after 6009 above, yet this raw-data range starts at 6001 and runs up to 6024 below.
	 */
	public static final int RawDataError_MALLOC_FAILED 					    = 6001;
    public static final int RawDataError_NOT_IN_Session 				    = 6002;
    public static final int RawDataError_NO_LICENSE 					    = 6003;
    public static final int RawDataError_VIDEO_MODULE_NOT_READY             = 6004;
	public static final int RawDataError_VIDEO_MODULE_ERROR			        = 6005;
    public static final int RawDataError_VIDEO_DEVICE_ERROR			        = 6006;
    public static final int RawDataError_NO_VIDEO_DATA 					    = 6007;
    public static final int RawDataError_SHARE_MODULE_NOT_READY             = 6008;
    public static final int RawDataError_NO_SHARE_DATA 					    = 6010;
    public static final int RawDataError_AUDIO_MODULE_NOT_READY             = 6011;
	public static final int RawDataError_AUDIO_MODULE_ERROR                 = 6012;
	public static final int RawDataError_NO_AUDIO_DATA                      = 6013;
	/**
	 * Uses the Errors_ prefix but still sits in the 6000 raw-data range.
	 */
	public static final int Errors_RAWDATA_PREPROCESS_RAWDATA_ERROR         = 6014;
	public static final int RawDataError_NO_DEVICE_RUNNING 				    = 6015;
    public static final int RawDataError_INIT_DEVICE 					    = 6016;
	public static final int RawDataError_VIRTUAL_DEVICE                     = 6017;
    public static final int RawDataError_CANNOT_CHANGE_VIRTUAL_DEVICE_IN_PREVIEW = 6018;
	public static final int RawDataError_INTERNAL_ERROR                     = 6019;
	public static final int RawDataError_SEND_TOO_MUCH_DATA_IN_SINGLE_TIME     = 6020;
	public static final int RawDataError_SEND_TOO_FREQUENTLY                 = 6021;
	public static final int RawDataError_VIRTUAL_MIC_IS_TERMINATE                 = 6022;
	public static final int RawDataError_INVALID_SHARE_PREPROCESSING_DATA_OBJECT              = 6023;
	public static final int RawDataError_RAWDATA_SHARE_PREPROCESSING_IS_STOPPED    = 6024;
	

	/**
	 * Permission Error
	 */
	public static final int Errors_Permission_RECORD_AUDIO                  = 9001;
	/**
	 * Each permission code maps to a single Android runtime permission named in the constant.
	 */
	public static final int Errors_Permission_READ_PHONE_STATE              = 9002;
	public static final int Errors_Permission_BLUETOOTH_CONNECT             = 9003;

}
