/*
 * Mutable holder with a no-argument constructor and a getter/setter pair per field, so callers
 * fill it in piece by piece. Every field stays null until it is set, and no setter validates its
 * argument.
 */
package com.dorbetor.obj;

public class MCTokenizationRet
{
	/**
	 * The fields are package-private, so classes in the same package can read or write them
	 * without going through the accessors.
	 */
	String SCountry;
	String SBankName;
	String BindCardErrDesc;
	String ccNo;
	String ccName;
	String tokenId;
	String actionType;



	public MCTokenizationRet(){}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public String getSCountry() {
		return SCountry;
	}

	public void setSCountry(String SCountry) {
		this.SCountry = SCountry;
	}

	public String getSBankName() {
		return SBankName;
	}

	public void setSBankName(String SBankName) {
		this.SBankName = SBankName;
	}

	public String getBindCardErrDesc() {
		return BindCardErrDesc;
	}

	/**
	 * The parameter differs from the field only in case, so the assignment needs no "this.".
	 */
	public void setBindCardErrDesc(String bindCardErrDesc) {
		BindCardErrDesc = bindCardErrDesc;
	}



	public String getCcNo() {
		return ccNo;
	}

	public void setCcNo(String ccNo) {
		this.ccNo = ccNo;
	}

	public String getCcName() {
		return ccName;
	}

	public void setCcName(String ccName) {
		this.ccName = ccName;
	}

	public String getTokenId() {
		return tokenId;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

}
