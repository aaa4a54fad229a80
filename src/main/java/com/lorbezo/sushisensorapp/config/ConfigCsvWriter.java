/*
 * Exports configuration rows to a comma-separated UTF-8 file at the given path. It writes one
 * header record of nine column names, then one record per bean with each field turned into text in
 * the same column order. Success and failure are both logged, and the Boolean result tells the
 * caller whether the file was finished.
 */
package com.lorbezo.sushisensorapp.config;

import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.util.FileLogger;
import com.lorbezo.sushisensorapp.util.StringHelper;
import com.lorbezo.sushisensorapp.view.ConfigurationToPcProgressActivity;

import com.csvreader.CsvWriter;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

public class ConfigCsvWriter
{
	private ConfigurationToPcProgressActivity activity;

	public ConfigCsvWriter(ConfigurationToPcProgressActivity activity)
	{
		this.activity = activity;
	}

	public Boolean writeCsv(List<ConfigRowDataBean> beans, String CSV_URL)
	{

		try
		{
			// From here on, any IOException raised while opening, writing or closing is caught
			// below and turns into false.
			CsvWriter csvWriter = new CsvWriter(CSV_URL, ',', Charset.forName("UTF-8"));

			// The nine header names must stay in the same order as the nine slots filled for each
			// row below, so adding a column means changing both arrays and their sizes.
			String[] header = new String[9];
			header[0] = "EUI";
			header[1] = "POSTED";
			header[2] = "TAG";
			header[3] = "USER";
			header[4] = "TYPE";
			header[5] = "TIME";
			header[6] = "CONFIGURATION_JSON";
			header[7] = "REGION_CODE";
			header[8] = "SUB_REGION_CODE";
			csvWriter.writeRecord(header);

			// An empty list still produces a file that holds only the header record.
			for (int i = 0; i < beans.size(); i++)
			{
				ConfigRowDataBean page = beans.get(i);

				String[] contentList = new String[9];

				contentList[0] = StringHelper.formatHexAddress(page.getEUI());
				contentList[1] = String.valueOf(page.getSendingInterval());
				contentList[2] = page.getTagName();
				contentList[3] = page.getUserName();
				contentList[4] = String.valueOf(page.getDeviceType());
				contentList[5] = String.valueOf(page.getTime());
				contentList[6] = page.getFILE();
				contentList[7] = String.valueOf(page.getRegionCode());
				contentList[8] = String.valueOf(page.getSubRegionCode());
				csvWriter.writeRecord(contentList);

			}

			// True is returned only after close returns, so the caller sees success only once the
			// writer has finished.
			csvWriter.close();
			FileLogger.logInfo("--------CSV_write_success--------");
			return true;
		}
		catch (IOException e)
		{
			e.printStackTrace();
			FileLogger.logInfo("--------CSV_write_error--------" + e.getMessage());
			return false;
		}

	}
}
